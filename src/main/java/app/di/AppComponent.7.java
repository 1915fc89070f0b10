package app.di;

import android.content.Context;
import android.util.SparseArray;

import com.welravel.digitalcontentsdk.ratings.RatingManager;
import com.welravel.digitalcontentsdk.video.velmenix.view.VelmenixPlayerView;
import com.welravel.features.article.ArticleTypeFilter;
import com.welravel.sportnews.common.webview_container.AndroidWebViewPresenter;
import com.welravel.sportnews.common.webview_container.AnalyticsWebViewPresenterFactory;
import com.welravel.sportnews.common.webview_container.WebViewCallbacks;
import com.welravel.sportnews.common.webview_container.WebViewFragment;
import com.welravel.sportnews.common.webview_container.WebViewFragment_MembersInjector;
import com.welravel.sportnews.common.webview_container.WebViewView;
import com.welravel.sportnews.common.webview_container.di.HostFactory;
import com.welravel.sportnews.common.webview_container.di.WebViewFactory;
import com.welravel.sportnews.common.webview_container.di.WebViewFragmentListener;
import com.welravel.sportnews.common.webview_container.di.WebViewModule;
import com.welravel.sportnews.feature.article_list.adapter.ArticleListPresenter2;
import com.welravel.sportnews.feature.article_list.article_web_view.DeepLinkHandler;
import com.welravel.sportnews.feature.article_list.config_index.network.ConfigIndexApi;
import com.welravel.sportnews.feature.article_list.loader.service.ArticleService;
import com.welravel.sportnews.feature.java_script.BrightcoveJavascriptBridge;
import com.welravel.sportnews.feature.java_script.JavascriptBridge;
import com.welravel.sportnews.feature.java_script.JavascriptVideoHandler;
import com.welravel.sportnews.feature.java_script.js_Interfaces.WebBridgeEnable;
import com.welravel.sportnews.feature.java_script.js_Interfaces.WebBridgeVideoClicked;
import com.welravel.sportnews.feature.java_script.js_Interfaces.WebBridgeVideoLoaded;
import com.welravel.sportnews.feature.login.JwtLoginSession;
import com.welravel.sportnews.feature.my_teams.TeamsBasketArticlesLoader;
import com.welravel.sportnews.feature.my_teams.data.source.TeamsDataSource;
import com.welravel.sportnews.feature.my_teams.network.models.FlavourUserTeams;
import com.welravel.sportnews.feature.news_pager.NewsPagerFragment;
import com.welravel.sportnews.feature.news_pager.NewsPagerFragmentMembersInjector;
import com.welravel.sportnews.feature.news_pager.NewsPagerPresenter;
import com.welravel.sportnews.feature.news_pager.NewsPagerPresenterImpl;
import com.welravel.sportnews.feature.news_pager.di.NavigationElementFactory;
import com.welravel.sportnews.feature.news_pager.di.NewsPagerFragmentInjector;
import com.welravel.sportnews.feature.news_pager.di.NewsPagerModule;
import com.welravel.sportnews.feature.news_pager.di.NewsPagerParentFactory;
import com.welravel.sportnews.feature.news_pager.di.PagesProviderFactory;
import com.welravel.sportnews.feature.sap_articles.di.FullscreenImagesComponent;
import com.welravel.sportnews.feature.sap_articles.fullscreen_images.FullscreenImagesFragment;
import com.welravel.sportnews.feature.sap_articles.fullscreen_images.FullscreenImagesFragment_MembersInjector;
import com.welravel.sportnews.feature.video.DialogHelper;
import com.welravel.sportnews.feature.video.PlaybackPresenter;
import com.welravel.sportnews.feature.video.VideoActivity;
import com.welravel.sportnews.feature.video.VideoActivity_MembersInjector;
import com.welravel.sportnews.feature.video.VideoAnalyticsLogger;
import com.welravel.sportnews.feature.video.VideoPresenter;
import com.welravel.sportnews.feature.video.di.ExtrasProvider;
import com.welravel.sportnews.feature.video.di.PlayerProvider;
import com.welravel.sportnews.feature.video.di.PlayerViewProvider;
import com.welravel.sportnews.feature.video.di.ScreenProvider;
import com.welravel.sportnews.feature.video.di.VideoActivityInjector;
import com.welravel.sportnews.feature.video.di.VideoModule;
import com.welravel.sportnews.navigation.NavigationViews;
import com.welravel.sportnews.utils.ArticleMapper;
import com.welravel.sportnews.utils.WebViewClientWrapper;
import com.daldelia.apps.di.CommonComponent;
import com.daldelia.apps.di.GlideRequests;
import com.daldelia.apps.di.UtilsFactory;
import com.daldelia.apps.di.UtilsModule;
import com.daldelia.apps.network.config.Config;
import com.daldelia.apps.utils.ConnectivityChecker;
import com.daldelia.apps.utils.scheduling.SchedulerProvider;
import app.analytics.article.NavigationAnalytics;
import app.bus.core.EventBusWrapper;
import app.config.selector.ConfigurationSelector;
import app.core.di.CoreModule;
import app.di.config.AppMembersInjector;
import app.teldavo.AdRequestFactory;
import app.lifecycle.AppPreferences;
import com.mobile.app.net.status.NetworkStatusChecker;
import app.sport.video.consent.events.EventManager;
import app.ratings.RatingsInjector;
import app.tracking.Tracker2;
import app.ui.screen.di.ScreenModule;
import app.video.di.BridgeVideoPlugin;
import app.video.webbridge.WebVideoBridge;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Top-level injector. It holds the modules and the app-wide providers that the inner injectors
 * below read through AppComponent.this, so every subcomponent gets its shared objects from this
 * one instance.
 */
public final class AppComponent implements FlavourComponent {
    private final ApplicationModule deviceInfo;
    private final UtilsModule appModule;
    private final CommonComponent appComponent;
    private final CoreModule coreModule;
    private final FeatureModule featureModule;
    private final ScreenModule screenModule;
    private final FlavourModule flavourModule;
    private Provider<Context> contextProvider;
    private Provider<ConnectivityChecker> appUtilsProvider;
    private Provider<BridgeVideoPlugin> appDataProvider;
    private Provider<Tracker2> adManagerProvider;
    private Provider<DialogHelper> playerProvider;
    private Provider<FlavourUserTeams> userTeamsProvider;
    private Provider<TeamsDataSource> myTeamsDataProvider;
    private Provider<NavigationAnalytics> analyticsProvider;
    private Provider<JwtLoginSession> loginManagerProvider2;
    private Provider<AdRequestFactory> adsProvider;
    private Provider<NavigationViews> navigatorProvider;
    private Provider<EventManager> articleRepositoryProvider3;
    private Provider<ConfigIndexApi> configIndexApiProvider2;
    private Provider<ArticleService> articleListRepositoryProvider;
    private Provider<g.f.d.f_2> imageLoaderProvider;
    private Provider<ArticleMapper> dateFormatterProvider;
    private Provider<EventBusWrapper> eventBusProvider;
    private Provider<RatingManager> ratingsProvider;
    private Provider<AppPreferences> appPreferencesProvider;
    private Provider<WebViewClientWrapper> webViewClientWrapperProvider;

    /**
     * Exposes CommonComponent.getContext() as a Provider. Nothing is cached here, so each get()
     * calls through to the component.
     */
    private static class ContextProvider implements Provider<Context> {
        private final CommonComponent component;

        ContextProvider(CommonComponent component) {
            this.component = component;
        }

        @Override
        public Context get() {
            Context context = component.getContext();
            // A null from the component fails here with a NullPointerException at injection time,
            // rather than later at first use.
            Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
            return context;
        }
    }

    /**
     * Exposes CommonComponent.appPreferences() as a Provider. Like ContextProvider, it does not
     * cache and rejects null.
     */
    private static class CommonClientProvider implements Provider<AppPreferences> {
        private final CommonComponent component;

        CommonClientProvider(CommonComponent component) {
            this.component = component;
        }

        @Override
        public AppPreferences get() {
            AppPreferences settings = component.appPreferences();
            Preconditions.checkNotNull(settings, "Cannot return null from a non-@Nullable component method");
            return settings;
        }
    }

    /**
     * Injects NewsPagerFragment. Every injection builds new presenters; only the objects behind
     * the outer providers can be shared between fragments.
     */
    private final class NewsPagerSubcomponent implements NewsPagerFragmentInjector {
        private final NewsPagerModule newsPagerModule;

        /**
         * A new presenter is built on every call. The parent and navigation element come from this
         * subcomponent's NewsPagerModule.
         */
        private NewsPagerPresenterImpl createNewsPagerPresenter() {
            NewsPagerPresenterImpl newsPagerPresenterImpl = new NewsPagerPresenterImpl(NewsPagerParentFactory.provideParent(newsPagerModule), (ArticleService) AppComponent.this.articleListRepositoryProvider.get(), NavigationElementFactory.provideNavigationElement(newsPagerModule),
                    (EventBusWrapper) Preconditions.checkNotNull(AppComponent.this.appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"),
                    (ConnectivityChecker) AppComponent.this.appUtilsProvider.get());
            return newsPagerPresenterImpl;
        }

        /**
         * The two scheduler arguments have the same type and must stay in the order subscribe-on,
         * then observe-on. Swapping them would still compile.
         */
        private TeamsBasketArticlesLoader createMyTeamsPresenter() {
            TeamsBasketArticlesLoader teamsBasketArticlesLoader = new TeamsBasketArticlesLoader(NewsPagerParentFactory.provideParent(newsPagerModule),
                    (FlavourUserTeams) AppComponent.this.userTeamsProvider.get(),
                    (TeamsDataSource) AppComponent.this.myTeamsDataProvider.get(),
                    (j.a.l_2) Preconditions.checkNotNull(AppComponent.this.appComponent.subscribeOnScheduler(), "Cannot return null from a non-@Nullable component method"),
                    (j.a.l_2) Preconditions.checkNotNull(AppComponent.this.appComponent.observeOnScheduler(), "Cannot return null from a non-@Nullable component method"),
                    NavigationElementFactory.provideNavigationElement(newsPagerModule), (ConnectivityChecker) AppComponent.this.appUtilsProvider.get(), new ArticleTypeFilter(), (ArticleMapper) AppComponent.this.dateFormatterProvider.get());

            return teamsBasketArticlesLoader;
        }

        /**
         * Same scheduler order as createMyTeamsPresenter. A new ConfigurationSelector is built for
         * each presenter.
         */
        private ArticleListPresenter2 createArticleListPresenter() {
            ArticleListPresenter2 articleListPresenter2 = new ArticleListPresenter2(NewsPagerParentFactory.provideParent(newsPagerModule),
                    NavigationElementFactory.provideNavigationElement(newsPagerModule),
                    (ConfigIndexApi) AppComponent.this.configIndexApiProvider2.get(),
                    (ConnectivityChecker) AppComponent.this.appUtilsProvider.get(),
                    (ArticleMapper) AppComponent.this.dateFormatterProvider.get(),
                    (j.a.l_2) Preconditions.checkNotNull(AppComponent.this.appComponent.subscribeOnScheduler(), "Cannot return null from a non-@Nullable component method"),
                    (j.a.l_2) Preconditions.checkNotNull(AppComponent.this.appComponent.observeOnScheduler(), "Cannot return null from a non-@Nullable component method"),
                    new ConfigurationSelector());

            return articleListPresenter2;
        }

        /**
         * Builds three fresh presenters on each call and hands them to providePages in a fixed
         * order: news pager, my teams, article list.
         */
        private SparseArray<NewsPagerPresenter> createPageMap() {
            return PagesProviderFactory.providePages(newsPagerModule,
                    createNewsPagerPresenter(),
                    createMyTeamsPresenter(),
                    createArticleListPresenter());
        }

        /**
         * Each call creates a new page map. Injecting the same fragment again replaces its
         * presenters with new instances rather than reusing the old ones.
         */
        private NewsPagerFragment injectNewsPagerFragment(NewsPagerFragment newsPagerFragment) {
            NewsPagerFragmentMembersInjector.injectTracker(newsPagerFragment, (EventManager) AppComponent.this.articleRepositoryProvider3.get());
            NewsPagerFragmentMembersInjector.injectLoginManager(newsPagerFragment, (JwtLoginSession) AppComponent.this.loginManagerProvider2.get());
            // createResourceStore() runs on each injection, so this value is per fragment.
            NewsPagerFragmentMembersInjector.injectAppUtils(newsPagerFragment, AppComponent.this.createResourceStore());
            NewsPagerFragmentMembersInjector.injectPresenters(newsPagerFragment, createPageMap());
            // A null config fails here, after the earlier members have already been set on the
            // fragment.
            NewsPagerFragmentMembersInjector.injectConfig(newsPagerFragment, (Config) Preconditions.checkNotNull(AppComponent.this.appComponent.config(), "Cannot return null from a non-@Nullable component method"));
            return newsPagerFragment;
        }

        @Override
        public void injectFragment(NewsPagerFragment newsPagerFragment) {
            injectNewsPagerFragment(newsPagerFragment);
        }

        private NewsPagerSubcomponent(NewsPagerModule newsPagerModule) {
            this.newsPagerModule = newsPagerModule;
        }
    }

    /**
     * Holds no state of its own, so one instance can inject any number of fragments. Each fragment
     * receives whatever glideRequests() returns at that moment.
     */
    private final class FullscreenImagesInjector implements FullscreenImagesComponent {
        private FullscreenImagesFragment injectFullscreenImages(FullscreenImagesFragment fragment) {
            FullscreenImagesFragment_MembersInjector.injectGlideRequests(fragment, (GlideRequests) Preconditions.checkNotNull(AppComponent.this.appComponent.glideRequests(), "Cannot return null from a non-@Nullable component method"));
            return fragment;
        }

        @Override
        public void inject(FullscreenImagesFragment fragment) {
            injectFullscreenImages(fragment);
        }
    }

    /**
     * Injects WebViewFragment. The three providers are built once, in the constructor, from the
     * WebViewModule passed to it. They are the only place that module is kept.
     */
    private final class WebViewSubcomponent implements WebViewFragmentListener {
        private Provider<AndroidWebViewPresenter> factoryProvider;
        private Provider<WebViewCallbacks> presenterProvider;
        private Provider<WebViewView> viewProvider;

        /**
         * Built fresh for each fragment from three non-null CommonComponent values.
         */
        private DeepLinkHandler createArticleWebViewPresenter() {
            DeepLinkHandler articleWebViewPresenter = new DeepLinkHandler(
                    (EventBusWrapper) Preconditions.checkNotNull(AppComponent.this.appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"),
                    (AppPreferences) Preconditions.checkNotNull(AppComponent.this.appComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"),
                    (Config) Preconditions.checkNotNull(AppComponent.this.appComponent.config(), "Cannot return null from a non-@Nullable component method"));
            return articleWebViewPresenter;
        }

        /**
         * Order matters here. factoryProvider is created from the presenterProvider field, and
         * viewProvider from factoryProvider. Assigning them in any other order would pass null
         * into the factories.
         */
        private void initWebViewPresenter(WebViewModule webViewModule) {
            // Wrapped in DoubleCheck, so one host object is shared by everything this subcomponent
            // builds.
            this.presenterProvider = DoubleCheck.provider(HostFactory.create(webViewModule));
            // Not wrapped in DoubleCheck, so this provider is not cached here. The view provider
            // below keeps the first result it is given.
            this.factoryProvider = AnalyticsWebViewPresenterFactory.create(this.presenterProvider,
                    AppComponent.this.appDataProvider,
                    AppComponent.this.contextProvider,
                    AppComponent.this.appUtilsProvider,
                    AppComponent.this.adManagerProvider);

            // Cached, so every fragment injected through this subcomponent receives the same view
            // instance.
            this.viewProvider = DoubleCheck.provider(WebViewFactory.create(webViewModule, this.factoryProvider));
        }

        /**
         * A new bridge is created on each call, with its own handler, bridge callbacks and
         * VideoAnalyticsLogger.
         */
        private BrightcoveJavascriptBridge createBrightcoveBridge() {
            BrightcoveJavascriptBridge brightcoveJavascriptBridge = new BrightcoveJavascriptBridge(createJavascriptVideoHandler(),
                    new WebBridgeVideoLoaded(),
                    new WebBridgeVideoClicked(),
                    new WebBridgeEnable(),
                    AppComponent.this.createVideoDependencies(),
                    new VideoAnalyticsLogger());
            return brightcoveJavascriptBridge;
        }

        /**
         * A new instance is created on each call. The login session and event manager come from
         * the shared outer providers.
         */
        private WebVideoBridge createWebViewDataSource() {
            return new WebVideoBridge(AppComponent.this.createPlaybackDependencies(),
                    AppComponent.this.createVideoListRepository(),
                    (JwtLoginSession) AppComponent.this.loginManagerProvider2.get(),
                    (EventManager) AppComponent.this.articleRepositoryProvider3.get(),
                    (EventBusWrapper) Preconditions.checkNotNull(AppComponent.this.appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));

        }

        /**
         * The media launcher is obtained from ApplicationModule on every call.
         */
        private JavascriptVideoHandler createJavascriptVideoHandler() {
            JavascriptVideoHandler javascriptVideoHandler = new JavascriptVideoHandler(MediaLauncherFactory.proxyProvideMediaLauncher(AppComponent.this.deviceInfo),
                    (Config) Preconditions.checkNotNull(AppComponent.this.appComponent.config(), "Cannot return null from a non-@Nullable component method"),
                    (g.f.d.f_2) AppComponent.this.imageLoaderProvider.get());
            return javascriptVideoHandler;
        }

        /**
         * Builds a second WebVideoBridge and a second VideoAnalyticsLogger in addition to those
         * inside the Brightcove bridge. None of these instances are shared with one another.
         */
        private JavascriptBridge createJavascriptBridge() {
            JavascriptBridge javascriptBridge = new JavascriptBridge(createWebViewDataSource(),
                    createBrightcoveBridge(),
                    AppComponent.this.createVideoPresenter(),
                    new VideoAnalyticsLogger());

            return javascriptBridge;
        }

        /**
         * createWebViewDataSource() runs once here and again inside createJavascriptBridge(). The
         * fragment's config and its bridge therefore hold two separate WebVideoBridge objects.
         */
        private WebViewFragment injectWebViewFragment(WebViewFragment webViewFragment) {
            WebViewFragment_MembersInjector.injectView(webViewFragment, this.viewProvider.get());
            WebViewFragment_MembersInjector.injectRatingsHelper(webViewFragment, (RatingManager) AppComponent.this.ratingsProvider.get());
            WebViewFragment_MembersInjector.injectConfig(webViewFragment, createWebViewDataSource());
            WebViewFragment_MembersInjector.injectJavascriptBridge(webViewFragment, createJavascriptBridge());
            WebViewFragment_MembersInjector.injectConnectivityChecker(webViewFragment, (ConnectivityChecker) AppComponent.this.appUtilsProvider.get());
            WebViewFragment_MembersInjector.injectTracker(webViewFragment, (EventBusWrapper) Preconditions.checkNotNull(AppComponent.this.appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
            WebViewFragment_MembersInjector.injectDataHelper(webViewFragment, (AppPreferences) Preconditions.checkNotNull(AppComponent.this.appComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
            WebViewFragment_MembersInjector.injectArticleHelper(webViewFragment, createArticleWebViewPresenter());
            // The utils are taken from UtilsModule on each injection, not from a cached provider.
            WebViewFragment_MembersInjector.injectFeatureHelper(webViewFragment, UtilsFactory.proxyProvideUtils(AppComponent.this.appModule));
            WebViewFragment_MembersInjector.injectNestedHelper(webViewFragment, (WebViewClientWrapper) AppComponent.this.webViewClientWrapperProvider.get());
            return webViewFragment;
        }

        @Override
        public void onFragmentReady(WebViewFragment webViewFragment) {
            injectWebViewFragment(webViewFragment);
        }

        /**
         * The providers are set up only here, so a subcomponent always injects with the module it
         * was created with.
         */
        private WebViewSubcomponent(WebViewModule webViewModule) {
            initWebViewPresenter(webViewModule);
        }
    }

    /**
     * Injects VideoActivity using the screen, extras, player and player view supplied by its
     * VideoModule.
     */
    private final class VideoSubcomponent implements VideoActivityInjector {
        private final VideoModule videoModule;

        /**
         * The context is checked for null before the module builds the player view.
         */
        private VelmenixPlayerView createVelmenixPlayerView() {
            return PlayerViewProvider.providePlayerView(videoModule,
                    (Context) Preconditions.checkNotNull(AppComponent.this.appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * A new PlaybackPresenter is created on every call, with a token service from the outer
         * component.
         */
        private PlaybackPresenter createVideoPresenter() {
            return new PlaybackPresenter(ScreenProvider.provideScreen(videoModule),
                    AppComponent.this.createTokenService(),
                    (EventManager) AppComponent.this.articleRepositoryProvider3.get(),
                    ExtrasProvider.provideExtras(videoModule),
                    (EventBusWrapper) Preconditions.checkNotNull(AppComponent.this.appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Each call wraps a freshly built presenter, so no two controllers share one.
         */
        private VideoPresenter createVideoController() {
            return PlayerProvider.providePlayer(videoModule, createVideoPresenter());
        }

        /**
         * The shared activity members (scheduler, bus, config, settings) are set before the
         * video-specific ones. Any null from CommonComponent stops injection at that step, leaving
         * the later members unset.
         */
        private VideoActivity injectVideoActivity(VideoActivity videoActivity) {
            RatingsInjector.setSchedulerProvider(videoActivity, (SchedulerProvider) Preconditions.checkNotNull(AppComponent.this.appComponent.schedulerProvider(), "Cannot return null from a non-@Nullable component method"));
            AppMembersInjector.setEventBus(videoActivity, (EventBusWrapper) Preconditions.checkNotNull(AppComponent.this.appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
            AppMembersInjector.setConfig(videoActivity, (Config) Preconditions.checkNotNull(AppComponent.this.appComponent.config(), "Cannot return null from a non-@Nullable component method"));
            AppMembersInjector.setSettings(videoActivity, (AppPreferences) Preconditions.checkNotNull(AppComponent.this.appComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
            VideoActivity_MembersInjector.injectPresenter(videoActivity, createVideoController());
            VideoActivity_MembersInjector.injectPlayerView(videoActivity, createVelmenixPlayerView());
            VideoActivity_MembersInjector.injectDialogs(videoActivity, (DialogHelper) AppComponent.this.playerProvider.get());
            VideoActivity_MembersInjector.injectNetworkMonitor(videoActivity, (NetworkStatusChecker) Preconditions.checkNotNull(AppComponent.this.appComponent.networkStatusChecker(), "Cannot return null from a non-@Nullable component method"));
            VideoActivity_MembersInjector.injectAnalytics(videoActivity, AppComponent.this.createAnalyticsTracker());
            return videoActivity;
        }

        @Override
        public void inject(VideoActivity videoActivity) {
            injectVideoActivity(videoActivity);
        }

        /**
         * Only the module is stored. Everything else is built at injection time.
         */
        private VideoSubcomponent(VideoModule videoModule) {
            this.videoModule = videoModule;
        }
    }
}
