package app.di;

import android.content.Context;

import com.welravel.digitalcontentsdk.ratings.RatingManager;
import com.welravel.sportnews.feature.article_list.adapter.BannerAdFactory;
import com.welravel.sportnews.feature.article_list.article_web_view.ArticleWebViewContract;
import com.welravel.sportnews.feature.article_list.article_web_view.ArticleWebViewFragment;
import com.welravel.sportnews.feature.article_list.article_web_view.ArticleWebViewFragmentMembersInjector;
import com.welravel.sportnews.feature.article_list.article_web_view.ArticleWebViewPresenter;
import com.welravel.sportnews.feature.article_list.article_web_view.DeepLinkHandler;
import com.welravel.sportnews.feature.article_list.article_web_view.injection.ArticleWebViewComponent;
import com.welravel.sportnews.feature.article_list.article_web_view.injection.ArticleWebViewNetworkModule;
import com.welravel.sportnews.feature.article_list.article_web_view.injection.ArticleWebViewProvideViewFactory;
import com.welravel.sportnews.feature.article_list.article_web_view.injection.BoundViewFactory;
import com.welravel.sportnews.feature.article_list.article_web_view.injection.RequesterFactory;
import com.welravel.sportnews.feature.article_list.loader.service.ArticleService;
import com.welravel.sportnews.feature.java_script.BrightcoveJavascriptBridge;
import com.welravel.sportnews.feature.java_script.JavascriptBridge;
import com.welravel.sportnews.feature.java_script.JavascriptVideoHandler;
import com.welravel.sportnews.feature.java_script.js_Interfaces.WebBridgeEnable;
import com.welravel.sportnews.feature.java_script.js_Interfaces.WebBridgeVideoClicked;
import com.welravel.sportnews.feature.java_script.js_Interfaces.WebBridgeVideoLoaded;
import com.welravel.sportnews.feature.login.JwtLoginSession;
import com.welravel.sportnews.feature.match_play.MatchPlayAdapter;
import com.welravel.sportnews.feature.match_play.MatchPlayContainerActivity;
import com.welravel.sportnews.feature.match_play.MatchPlayContainerActivityMembersInjector;
import com.welravel.sportnews.feature.match_play.MatchPlayPresenter;
import com.welravel.sportnews.feature.match_play.api.MatchPlayApi;
import com.welravel.sportnews.feature.match_play.inject.MatchPlayAdapterProvider;
import com.welravel.sportnews.feature.match_play.inject.MatchPlayContainerInjector;
import com.welravel.sportnews.feature.match_play.inject.MatchPlayKeyProvider;
import com.welravel.sportnews.feature.match_play.inject.MatchPlayModule;
import com.welravel.sportnews.feature.match_play.inject.MatchPlayNavigationProvider;
import com.welravel.sportnews.feature.match_play.inject.MatchPlayPresenterProvider;
import com.welravel.sportnews.feature.match_play.inject.MatchPlayUiProvider;
import com.welravel.sportnews.feature.match_play.inject.MatchPlayViewHolderFactoriesProvider;
import com.welravel.sportnews.feature.onboarding.OnboardingActivity;
import com.welravel.sportnews.feature.onboarding.OnboardingActivity_MembersInjector;
import com.welravel.sportnews.feature.onboarding.callbacks.OnboardingComponent;
import com.welravel.sportnews.feature.onboarding.callbacks.OnboardingModule;
import com.welravel.sportnews.feature.sap_articles.callbacks.FullscreenImageListener;
import com.welravel.sportnews.feature.sap_articles.fullscreen_images.FullscreenImageFragment;
import com.welravel.sportnews.feature.sap_articles.fullscreen_images.FullscreenImages_MembersInjector;
import com.welravel.sportnews.feature.schedules.ScheduleAdapter;
import com.welravel.sportnews.feature.schedules.SchedulesFragment;
import com.welravel.sportnews.feature.schedules.SchedulesFragment_MembersInjector;
import com.welravel.sportnews.feature.schedules.SchedulesPresenter;
import com.welravel.sportnews.feature.schedules.SchedulesPresenterImpl;
import com.welravel.sportnews.feature.schedules.api.ScheduleApi;
import com.welravel.sportnews.feature.schedules.di.NavigatorFactory;
import com.welravel.sportnews.feature.schedules.di.PresenterFactory;
import com.welravel.sportnews.feature.schedules.di.ScheduleLoaderFactory;
import com.welravel.sportnews.feature.schedules.di.SchedulesAdapterFactory;
import com.welravel.sportnews.feature.schedules.di.SchedulesFragmentInjector;
import com.welravel.sportnews.feature.schedules.di.SchedulesModule;
import com.welravel.sportnews.feature.schedules.di.SchedulesViewFactory;
import com.welravel.sportnews.feature.schedules.di.SportCodeFactory;
import com.welravel.sportnews.feature.schedules.di.ViewHolderFactoriesFactory;
import com.welravel.sportnews.feature.video.VideoAnalyticsLogger;
import com.welravel.sportnews.navigation.NavigationViews;
import com.welravel.sportnews.utils.DateHelper;
import com.welravel.sportnews.utils.WebViewClientWrapper;
import com.daldelia.apps.di.CommonComponent;
import com.daldelia.apps.di.UtilsFactory;
import com.daldelia.apps.di.UtilsModule;
import com.daldelia.apps.network.config.Config;
import com.daldelia.apps.ui.TypefaceCache;
import com.daldelia.apps.utils.AppUtils2;
import com.daldelia.apps.utils.ConnectivityChecker;

import app.di.config.AppMembersInjector;
import app.core.injection.SchedulerInjector;
import app.bus.core.EventBusWrapper;
import app.tracking.Tracker2;
import app.analytics.article.NavigationAnalytics;
import app.sport.video.consent.OutbrainScriptLoader;
import app.sport.video.consent.events.EventManager;
import app.teldavo.AdRequestFactory;
import app.notifications.deeplinking.DeepLinkNotificationFactory;
import app.video.webbridge.WebVideoBridge;
import app.media.images.ImageLoader;
import app.ads.advertising.AdvertisingIdHelper;
import app.lifecycle.AppPreferences;
import dagger.internal.Preconditions;
import javax.inject.Provider;

// This file holds part of the AppComponent class: its provider and module fields, and the nested
// injectors that wire up the web view, match play, schedules, onboarding and fullscreen image screens.
// Members this part uses that other parts declare:
// private BaseVideoController createVideoPresenter()
// private AppUtils createResourceStore()
// private BridgeVideoPlugin createPlaybackDependencies()
// private ConsentManager createConsentRepository()
// private AdRequestFactory createCarouselRepository()
// private EntitlementChecker createVideoDependencies()
// private PackageWarningResolver createVideoListRepository()
// private OnboardingLoginHelper createOnboardingViewModel()
public final class AppComponent implements FlavourComponent {
    /**
     * Source for every getter checked with checkNotNull in the nested injectors. It is final, so
     * all injectors created by this component read the same instance.
     */
    private final CommonComponent appComponent;
    private Provider<Context> contextProvider;
    private Provider<NavigationAnalytics> apiService;
    private Provider<TypefaceCache> uiProvider;
    private Provider<JwtLoginSession> loginManagerProvider2;
    private Provider<DateHelper> fixturesUtils;
    private Provider<ArticleService> articleListRepositoryProvider;
    private Provider<ConnectivityChecker> appUtilsProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AdRequestFactory> consentManagerProvider;
    private Provider<EventManager> articleRepositoryProvider3;
    private Provider<ScheduleApi> schedulesRepositoryProvider;
    private Provider<MatchPlayApi> matchPlayRepositoryProvider;
    private Provider<Tracker2> adManagerProvider;
    private Provider<NavigationViews> navigatorProvider;
    private Provider<AppUtils2> clockProvider;
    private Provider<EventBusWrapper> analyticsProvider;
    private Provider<AppPreferences> adsProvider;
    private Provider<WebViewClientWrapper> appPreferencesProvider;
    private Provider<RatingManager> ratingsProvider;
    private final LocationModule contextHolder;
    private final ApplicationModule deviceInfo;
    private final VideoModule2 feedModule;
    private final UtilsModule appModule;
    private final DeepLinkNotificationFactory articleModule;

    /**
     * Injects only the one member FullscreenImageFragment receives, each time a fullscreen image
     * is selected.
     */
    private final class FullscreenImagesInjector implements FullscreenImageListener {
        @Override
        public void onFullscreenImageSelected(FullscreenImageFragment instance) {
            injectFullscreenImages(instance);
        }

        private FullscreenImageFragment injectFullscreenImages(FullscreenImageFragment instance) {
            // checkNotNull throws a NullPointerException with this message as soon as the common
            // component hands back null, so a missing dependency fails here rather than later
            // inside the fragment.
            FullscreenImages_MembersInjector.injectDependency(instance, Preconditions.checkNotNull(appComponent.getGlideRequests(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }
    }

    /**
     * Static, so it holds only the CommonComponent and not the enclosing AppComponent.
     */
    private static class ContextProvider implements Provider<Context> {
        private final CommonComponent component;

        ContextProvider(CommonComponent component) {
            this.component = component;
        }

        @Override
        public Context get() {
            // The context is fetched and checked on every get() call, not when this provider is
            // built. A null context therefore only fails at the first get().
            return Preconditions.checkNotNull(component.getContext(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * An inner class, so each instance keeps a reference to the enclosing AppComponent and reads
     * its providers through AppComponent.this. One injector serves the single webViewArgs it was
     * built with.
     */
    private final class ArticleWebViewInjector implements ArticleWebViewComponent {
        private final ArticleWebViewNetworkModule webViewArgs;

        private AdvertisingIdHelper provideWebCache() {
            return new AdvertisingIdHelper(Preconditions.checkNotNull(AppComponent.this.appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * The view passed in comes from webViewArgs, so the presenter is tied to the one fragment
         * whose module built this injector. The scheduler-free arguments are resolved at call
         * time, and any null from the common component aborts construction before the presenter
         * exists.
         */
        private ArticleWebViewPresenter createArticleWebViewPresenter() {
            return new ArticleWebViewPresenter(ArticleWebViewProvideViewFactory.provideView(webViewArgs), Preconditions.checkNotNull(AppComponent.this.appComponent.getBitmapPool(), "Cannot return null from a non-@Nullable component method"), AppComponent.this.createPlaybackDependencies(), AppComponent.this.articleListRepositoryProvider.get(), AppComponent.this.appUtilsProvider.get(), AppComponent.this.adManagerProvider.get(), UtilsFactory.proxyProvideUtils(appModule), AppComponent.this.createResourceStore(), createArticleLoader(), Preconditions.checkNotNull(AppComponent.this.appComponent.getConfig(), "Cannot return null from a non-@Nullable component method"));
        }

        private BrightcoveJavascriptBridge createBrightcoveBridge() {
            return new BrightcoveJavascriptBridge(createVideoHandler(), new WebBridgeVideoLoaded(), new WebBridgeVideoClicked(), new WebBridgeEnable(), AppComponent.this.createVideoDependencies(), new VideoAnalyticsLogger());

        }

        private DeepLinkHandler createWebViewModel() {
            return new DeepLinkHandler(Preconditions.checkNotNull(AppComponent.this.appComponent.getBitmapPool(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(AppComponent.this.appComponent.getTaskRunner(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(AppComponent.this.appComponent.getConfig(), "Cannot return null from a non-@Nullable component method"));

        }

        /**
         * createBrightcoveBridge and this method each construct their own VideoAnalyticsLogger, so
         * one injection ends up with two separate logger instances.
         */
        private JavascriptBridge createJavascriptBridge() {
            return new JavascriptBridge(createNavigationHelper(), createBrightcoveBridge(), AppComponent.this.createVideoPresenter(), new VideoAnalyticsLogger());
        }

        private JavascriptVideoHandler createVideoHandler() {
            return new JavascriptVideoHandler(DataSourceFactory.proxyProvideDataSource(feedModule), Preconditions.checkNotNull(AppComponent.this.appComponent.getConfig(), "Cannot return null from a non-@Nullable component method"), AppComponent.this.imageLoaderProvider.get());

        }

        /**
         * createPlaybackDependencies is also called by createArticleWebViewPresenter. The
         * presenter and this bridge each get the result of a separate call.
         */
        private WebVideoBridge createNavigationHelper() {
            return new WebVideoBridge(AppComponent.this.createPlaybackDependencies(), AppComponent.this.createVideoListRepository(), AppComponent.this.loginManagerProvider2.get(), AppComponent.this.articleRepositoryProvider3.get(), Preconditions.checkNotNull(AppComponent.this.appComponent.getBitmapPool(), "Cannot return null from a non-@Nullable component method"));
        }

        private OutbrainScriptLoader createArticleLoader() {
            return RequesterFactory.provideRequester(webViewArgs, Preconditions.checkNotNull(AppComponent.this.appComponent.getConfig(), "Cannot return null from a non-@Nullable component method"), AppComponent.this.createResourceStore(), provideWebCache(), Preconditions.checkNotNull(AppComponent.this.appComponent.getContext(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(AppComponent.this.appComponent.getFeatureFlags(), "Cannot return null from a non-@Nullable component method"), AppComponent.this.createConsentRepository());
        }

        /**
         * This builds a fresh presenter on every call, so calling it twice for one fragment would
         * give two presenters.
         */
        private ArticleWebViewContract createWebViewController() {
            return BoundViewFactory.provideBoundView(webViewArgs, createArticleWebViewPresenter());
        }

        @Override
        public void inject(ArticleWebViewFragment instance) {
            injectArticleWebView(instance);
        }

        /**
         * Every create call below runs again on each injection, so nothing here is shared between
         * two fragments. createArticleLoader runs twice per fragment, once inside
         * createWebViewController and once for injectSession, and each run builds a new
         * AdvertisingIdHelper through provideWebCache.
         */
        private ArticleWebViewFragment injectArticleWebView(ArticleWebViewFragment instance) {
            ArticleWebViewFragmentMembersInjector.injectHost(instance, createWebViewController());
            ArticleWebViewFragmentMembersInjector.injectRatings(instance, AppComponent.this.ratingsProvider.get());
            ArticleWebViewFragmentMembersInjector.injectDependencies(instance, Preconditions.checkNotNull(AppComponent.this.appComponent.getGlideRequests(), "Cannot return null from a non-@Nullable component method"));
            ArticleWebViewFragmentMembersInjector.injectUtils(instance, AppComponent.this.appUtilsProvider.get());
            ArticleWebViewFragmentMembersInjector.injectPreferences(instance, AppComponent.this.createResourceStore());
            ArticleWebViewFragmentMembersInjector.injectConfig(instance, Preconditions.checkNotNull(AppComponent.this.appComponent.getConfig(), "Cannot return null from a non-@Nullable component method"));
            ArticleWebViewFragmentMembersInjector.injectSettings(instance, AppComponent.this.appPreferencesProvider.get());
            // The main scheduler goes to injectPresenter and the io scheduler to injectViewModel.
            // These setters take the values in the order listed, so swapping the two getters would
            // swap the threads.
            ArticleWebViewFragmentMembersInjector.injectPresenter(instance, Preconditions.checkNotNull(AppComponent.this.appComponent.getMainScheduler(), "Cannot return null from a non-@Nullable component method"));
            ArticleWebViewFragmentMembersInjector.injectViewModel(instance, Preconditions.checkNotNull(AppComponent.this.appComponent.getIoScheduler(), "Cannot return null from a non-@Nullable component method"));
            ArticleWebViewFragmentMembersInjector.injectJavascriptBridge(instance, createJavascriptBridge());
            ArticleWebViewFragmentMembersInjector.injectDeepLinkHandler(instance, createWebViewModel());
            ArticleWebViewFragmentMembersInjector.injectLoginManager(instance, AppComponent.this.loginManagerProvider2.get());
            ArticleWebViewFragmentMembersInjector.injectSession(instance, createArticleLoader());
            return instance;
        }

        /**
         * webViewArgs is never null-checked here. A null module only fails once a provide method
         * reads it.
         */
        private ArticleWebViewInjector(ArticleWebViewNetworkModule webViewArgs) {
            this.webViewArgs = webViewArgs;
        }
    }

    private final class MatchPlayInjector implements MatchPlayContainerInjector {
        private final MatchPlayModule matchPlayModule;

        @Override
        public void inject(MatchPlayContainerActivity instance) {
            injectMatchPlayContainer(instance);
        }

        /**
         * The three shared setters run before the match play members, so the shared fields are
         * already set when the later calls run. Each getter result is null-checked before the
         * setter receives it.
         */
        private MatchPlayContainerActivity injectMatchPlayContainer(MatchPlayContainerActivity instance) {
            SchedulerInjector.injectFeatureFlags(instance, Preconditions.checkNotNull(AppComponent.this.appComponent.getFeatureFlags(), "Cannot return null from a non-@Nullable component method"));
            AppMembersInjector.setEventBus(instance, Preconditions.checkNotNull(AppComponent.this.appComponent.getBitmapPool(), "Cannot return null from a non-@Nullable component method"));
            AppMembersInjector.setConfig(instance, Preconditions.checkNotNull(AppComponent.this.appComponent.getConfig(), "Cannot return null from a non-@Nullable component method"));
            AppMembersInjector.setSettings(instance, Preconditions.checkNotNull(AppComponent.this.appComponent.getTaskRunner(), "Cannot return null from a non-@Nullable component method"));
            MatchPlayContainerActivityMembersInjector.injectTracker(instance, AppComponent.this.articleRepositoryProvider3.get());
            // The presenter and adapter are created anew for each activity injected. Only the
            // values from provider get() calls may be shared, depending on those providers.
            MatchPlayContainerActivityMembersInjector.injectPresenter(instance, createMatchPlayController());
            MatchPlayContainerActivityMembersInjector.injectAdapter(instance, createMatchPlayDataSource());
            MatchPlayContainerActivityMembersInjector.injectSnackbarFactory(instance, MatchPlayUiProvider.provideUi(matchPlayModule));
            return instance;
        }

        private MatchPlayAdapter createMatchPlayDataSource() {
            return MatchPlayAdapterProvider.provideAdapter(matchPlayModule, MatchPlayViewHolderFactoriesProvider.provideViewHolderFactories(matchPlayModule), Preconditions.checkNotNull(AppComponent.this.appComponent.getThemeManager(), "Cannot return null from a non-@Nullable component method"));
        }

        private MatchPlayPresenter createMatchPlayController() {
            // Key, navigation element and presenter argument all come from matchPlayModule, so an
            // injector built with one module always produces presenters for that module's screen.
            return new MatchPlayPresenter(MatchPlayPresenterProvider.providePresenter(matchPlayModule), MatchPlayKeyProvider.provideKey(matchPlayModule), MatchPlayNavigationProvider.provideNavigationElement(matchPlayModule), AppComponent.this.matchPlayRepositoryProvider.get(), Preconditions.checkNotNull(AppComponent.this.appComponent.getMainScheduler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(AppComponent.this.appComponent.getIoScheduler(), "Cannot return null from a non-@Nullable component method"), AppComponent.this.appUtilsProvider.get());
        }

        private MatchPlayInjector(MatchPlayModule matchPlayModule) {
            this.matchPlayModule = matchPlayModule;
        }
    }

    private final class SchedulesInjector implements SchedulesFragmentInjector {
        private final SchedulesModule schedulesFragmentModule;

        @Override
        public void inject(SchedulesFragment instance) {
            injectSchedulesFragment(instance);
        }

        /**
         * Each inject call builds a new presenter chain: createSchedulesViewModel wraps a new
         * SchedulesPresenterImpl from createSchedulesInteractor.
         */
        private SchedulesFragment injectSchedulesFragment(SchedulesFragment instance) {
            SchedulesFragment_MembersInjector.injectUiHelper(instance, NavigatorFactory.provideNavigator(schedulesFragmentModule));
            SchedulesFragment_MembersInjector.injectPresenter(instance, createSchedulesViewModel());
            SchedulesFragment_MembersInjector.injectAdapter(instance, createSchedulesPresenter());
            // fixturesUtils is read without AppComponent.this, the same field as elsewhere. It
            // resolves to the enclosing instance because this class has no field of that name.
            SchedulesFragment_MembersInjector.injectUtils(instance, fixturesUtils.get());
            SchedulesFragment_MembersInjector.injectTypefaceProvider(instance, Preconditions.checkNotNull(AppComponent.this.appComponent.getThemeManager(), "Cannot return null from a non-@Nullable component method"));
            SchedulesFragment_MembersInjector.injectAnalytics(instance, articleRepositoryProvider3.get());
            SchedulesFragment_MembersInjector.injectArticleLoader(instance, createSchedulesModel());
            return instance;
        }

        /**
         * createCarouselRepository is called once per schedules injection, and its result goes
         * straight to the loader factory together with the checked config.
         */
        private BannerAdFactory createSchedulesModel() {
            return ScheduleLoaderFactory.provideScheduleLoader(schedulesFragmentModule, createCarouselRepository(), Preconditions.checkNotNull(AppComponent.this.appComponent.getConfig(), "Cannot return null from a non-@Nullable component method"));
        }

        private ScheduleAdapter createSchedulesPresenter() {
            return SchedulesAdapterFactory.provideSchedulesAdapter(schedulesFragmentModule, ViewHolderFactoriesFactory.provideViewHolderFactories(schedulesFragmentModule), Preconditions.checkNotNull(AppComponent.this.appComponent.getGlideRequests(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(AppComponent.this.appComponent.getThemeManager(), "Cannot return null from a non-@Nullable component method"));
        }

        private SchedulesPresenter createSchedulesViewModel() {
            return SchedulesViewFactory.provideSchedulesView(schedulesFragmentModule, createSchedulesInteractor());
        }

        private SchedulesPresenterImpl createSchedulesInteractor() {
            // The main and io schedulers are passed in that order, matching the constructor
            // parameters. Swapping them changes which thread each role runs on.
            return new SchedulesPresenterImpl(PresenterFactory.providePresenter(schedulesFragmentModule), AppComponent.this.schedulesRepositoryProvider.get(), SportCodeFactory.provideSportCode(schedulesFragmentModule), AppComponent.this.appUtilsProvider.get(), Preconditions.checkNotNull(AppComponent.this.appComponent.getMainScheduler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(AppComponent.this.appComponent.getIoScheduler(), "Cannot return null from a non-@Nullable component method"));
        }

        private SchedulesInjector(SchedulesModule schedulesFragmentModule) {
            this.schedulesFragmentModule = schedulesFragmentModule;
        }
    }

    private final class OnboardingInjector implements OnboardingComponent {
        @Override
        public void inject(OnboardingActivity instance) {
            injectOnboardingActivity(instance);
        }

        /**
         * The same shared setter sequence as the match play activity runs first, then the
         * onboarding-specific members.
         */
        private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
            SchedulerInjector.injectFeatureFlags(instance, Preconditions.checkNotNull(AppComponent.this.appComponent.getFeatureFlags(), "Cannot return null from a non-@Nullable component method"));
            AppMembersInjector.setEventBus(instance, Preconditions.checkNotNull(AppComponent.this.appComponent.getBitmapPool(), "Cannot return null from a non-@Nullable component method"));
            AppMembersInjector.setConfig(instance, Preconditions.checkNotNull(AppComponent.this.appComponent.getConfig(), "Cannot return null from a non-@Nullable component method"));
            AppMembersInjector.setSettings(instance, Preconditions.checkNotNull(AppComponent.this.appComponent.getTaskRunner(), "Cannot return null from a non-@Nullable component method"));
            OnboardingActivity_MembersInjector.injectLoginHelper(instance, createOnboardingViewModel());
            // getBitmapPool is read a second time here, separately from the setEventBus call
            // above. Each read is null-checked on its own.
            OnboardingActivity_MembersInjector.injectTracker(instance, Preconditions.checkNotNull(AppComponent.this.appComponent.getBitmapPool(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * The module argument is accepted but not stored, so nothing in this injector reads from
         * it.
         */
        private OnboardingInjector(OnboardingModule onboardingModule) {
        }
    }
}
