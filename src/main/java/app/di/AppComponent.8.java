package app.di;

import android.content.Context;
import android.util.SparseArray;

import androidx.recyclerview.widget.RecyclerView;

import app.core.common.account.data.AccountRepository;
import app.core.common.analytics.tracking.EventTracker;
import app.core.common.device.di.DeviceModule;
import app.core.main.ads.AdManager;
import app.teldavo.BannerAdAdapter;
import app.teldavo.InlineAdPositions;
import app.teldavo.RectangleAdAdapter;
import app.teldavo.RectangleAdPositions;
import app.core.main.data.DataRepository;
import app.core.main.data.DataSource;
import app.articles.ui.BririRioClickListener;
import app.core.main.media.player.VideoPlayerManager;
import app.core.main.services.AdvertService;
import app.core.main.services.UserService;
import app.core.main.services.VideoService;
import app.core.main.services.links.LinkHandler;
import app.core.main.ui.cards.adapter.CardAdapter;
import app.core.main.ui.grid.GridLayoutHelper;
import app.core.main.ui.scores.di.ScoresModule;
import app.core.player.analytics.di.PlayerAnalyticsModule;
import app.core.player.live.di.LiveModule;
import app.core.player.live.di.LiveModuleFactory;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.features.article.ArticleTypeFilter;
import com.welravel.features.config_indexes.factory.ConfigIndexAdapterDelegate;
import com.welravel.features.config_indexes.delegates.ConfigIndexFactory;
import com.welravel.features.config_indexes.factory.ConfigIndexParams;
import com.welravel.features.live_event_tile.view.BririRioViewFactory;
import com.welravel.features.live_event_tile.view.BririRioViewParams;
import com.welravel.navigation.NavigationController;
import com.welravel.sportnews.application.AppState;
import com.welravel.sportnews.feature.article_list.ArticleAdapter;
import com.welravel.sportnews.feature.article_list.ArticleListAdapter;
import com.welravel.sportnews.feature.article_list.ArticleListOptions;
import com.welravel.sportnews.feature.article_list.ArticleListPresenter;
import com.welravel.sportnews.feature.article_list.ArticleListViewModel;
import com.welravel.sportnews.feature.article_list.ArticleTileRenderer;
import com.welravel.sportnews.feature.article_list.adapter.BannerAdFactory;
import com.welravel.sportnews.feature.article_list.RendererRegistry;
import app.video.carousel.VideoCarouselPresenter;
import com.welravel.sportnews.feature.article_list.config_index.network.ConfigIndexApi;
import com.welravel.sportnews.feature.article_list.di.ArticleCardFactory;
import com.welravel.sportnews.feature.article_list.di.ArticleListComponent;
import com.welravel.sportnews.feature.article_list.di.ArticleListSubModule;
import com.welravel.sportnews.feature.article_list.di.ArticleRendererFactory;
import com.welravel.sportnews.feature.article_list.di.ConfigIndexDelegateFactory;
import com.welravel.sportnews.feature.article_list.di.ConfigIndexFactoryProvider;
import com.welravel.sportnews.feature.article_list.di.HeaderTileFactory;
import com.welravel.sportnews.feature.article_list.di.ListParamsFactory;
import com.welravel.sportnews.feature.article_list.di.BririRioFactory;
import com.welravel.sportnews.feature.article_list.di.NavigationElementFactory;
import com.welravel.sportnews.feature.article_list.di.VideoTileFactory;
import com.welravel.sportnews.feature.article_list.di.ViewModelFactory;
import com.welravel.sportnews.feature.article_list.di.ViewTypeMapFactory;
import com.welravel.sportnews.feature.article_list.loader.service.ArticleService;
import com.welravel.sportnews.feature.article_list.adapter.AdPlacer;
import com.welravel.sportnews.feature.article_list.presenter.ArticleListPresenterImpl;
import com.welravel.sportnews.feature.article_list.ArticleViewHolderFactory;
import com.welravel.sportnews.feature.article_list.adapter.FixtureLoader;
import com.welravel.sportnews.feature.article_list.adapter.LiveFixtureEnricher;
import com.welravel.sportnews.feature.live_score.LiveScoreRowAdapter;
import com.welravel.sportnews.feature.login.LoginManager;
import com.welravel.sportnews.feature.login.LoginRepository;
import com.welravel.sportnews.feature.login.LoginSessionProvider;
import com.welravel.sportnews.feature.my_teams.MyTeamsArticlesPresenter;
import com.welravel.sportnews.feature.my_teams.data.local.MyTeamsDataSource;
import com.welravel.sportnews.feature.my_teams.network.models.FlavourUserTeams;
import com.welravel.sportnews.feature.sap_articles.di.FullscreenImagesComponent;
import app.di.FullscreenImagesInjector;
import com.welravel.sportnews.feature.sap_articles.fullscreen_images.FullscreenImagesView;
import com.welravel.sportnews.feature.video.VideoDeserializer;
import com.welravel.sportnews.feature.video_list.DEVideoListAdapter;
import com.welravel.sportnews.feature.video_list.DEVideoRenderer;
import com.welravel.sportnews.feature.video_list.VideoListCache;
import com.welravel.sportnews.feature.video_list.VideoListFragment;
import com.welravel.sportnews.feature.video_list.VideoListFragment_MembersInjector;
import com.welravel.sportnews.feature.video_list.VideoListPresenterImpl;
import com.welravel.sportnews.feature.video_list.VideoListPresenter_Factory;
import com.welravel.sportnews.feature.video_list.VideoListRefreshable;
import com.welravel.sportnews.feature.video_list.api.VideoListRepository;
import com.welravel.sportnews.feature.video_list.api.VideoListRepositoryFactory;
import com.welravel.sportnews.feature.video_list.injection.ProvideAdapterDelegatesFactory;
import com.welravel.sportnews.feature.video_list.injection.ProvideApiServiceFactory;
import com.welravel.sportnews.feature.video_list.injection.ProvideInteractorFactory;
import com.welravel.sportnews.feature.video_list.injection.ProvideNavigatorFactory;
import com.welravel.sportnews.feature.video_list.injection.ProvidePresenterFactory;
import com.welravel.sportnews.feature.video_list.injection.ProvideVideoListViewFactory;
import com.welravel.sportnews.feature.video_list.injection.VideoListComponent;
import com.welravel.sportnews.feature.video_list.injection.VideoListModule;
import com.welravel.sportnews.navigation.Navigator;
import com.welravel.sportnews.utils.DateHelper;
import com.welravel.ui.ImageLoader;
import com.daldelia.apps.di.CommonComponent;
import com.daldelia.apps.di.CommonModule;
import com.daldelia.apps.di.GlideRequests;
import com.daldelia.apps.di.UtilsFactory;
import com.daldelia.apps.network.config.Config;
import com.daldelia.apps.ui.TypefaceCache;
import com.daldelia.apps.ui.popup.ErrorPopup;
import com.daldelia.apps.utils.AppClock;
import com.daldelia.apps.utils.ConnectivityChecker;
import com.daldelia.apps.utils.DateUtils;
import com.daldelia.apps.utils.ResourceStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root object graph. Providers sit in mutable fields and modules in final ones. The inner injector
 * classes are non-static, so each one reads the outer providers through AppComponent.this and
 * keeps this component reachable for as long as it is held.
 */
public final class AppComponent implements FlavourComponent {
    private Provider<VideoService> videoServiceProvider;
    private Provider<VideoPlayerManager> videoPlayerManagerProvider;
    private Provider<Config> configProvider;
    private Provider<m.c0> httpClientProvider;
    private Provider<ConnectivityChecker> connectivityCheckerProvider;
    private Provider<DateHelper> dateHelperProvider;
    private Provider<ArticleService> articleServiceProvider;
    private Provider<MyTeamsDataSource> myTeamsDataSourceProvider;
    private Provider<Context> contextProvider;
    private Provider<VideoDeserializer> videoDeserializerProvider;
    private Provider<DataRepository> dataRepositoryProvider;
    private Provider<EventTracker> eventTrackerProvider;
    private Provider<g.j.a.k.e_2> preferencesProvider;
    private Provider<TypefaceCache> typefaceCacheProvider;
    private Provider<ConfigIndexApi> configIndexApiProvider;
    private Provider<AppClock> appClockProvider;
    private Provider<ResourceStore> resourceStoreProvider;
    private Provider<Navigator> navigatorProvider;
    private Provider<GlideRequests> glideRequestsProvider;
    private Provider<g.f.d.f_2> serializerProvider;
    private Provider<FlavourUserTeams> userTeamsProvider;
    private Provider<LoginRepository> loginRepositoryProvider;
    private Provider<AdvertService> advertServiceProvider;
    private Provider<UserService> userServiceProvider;
    private Provider<AdManager> adManagerProvider;
    private Provider<LoginManager> loginManagerProvider;
    private Provider<VideoListCache> videoListCacheProvider;
    private Provider<DataSource> dataSourceProvider;
    private Provider<AccountRepository> accountRepositoryProvider;
    private Provider<AppState> appStateProvider;
    private Provider<NavigationController> navigationControllerProvider;
    private Provider<LinkHandler> linkHandlerProvider;
    private final CommonComponent commonComponent;
    private final CommonModule commonModule;
    private final DeviceModule deviceModule;
    private final AppModule appModule;
    private final NetworkModule networkModule;
    private final ScoresModule scoresModule;
    private final LiveModule liveModule;
    private final PlayerAnalyticsModule playerAnalyticsModule;
    private final FeatureModule featureModule;

    /**
     * Member injector for FullscreenImagesView. It keeps no state, and each inject call asks the
     * common component for GlideRequests again.
     */
    private final class FullscreenImagesComponentImpl implements FullscreenImagesComponent {
        private FullscreenImagesView injectFullscreenImagesView(FullscreenImagesView instance) {
            // A null from the common component fails here, with a NullPointerException carrying
            // this message, before the view is touched. A view is therefore never left partly
            // injected by this path.
            GlideRequests glideRequests = Preconditions.checkNotNull(AppComponent.this.commonComponent.getGlideRequests(),
                    "Cannot return null from a non-@Nullable component method");
            FullscreenImagesInjector.injectGlideRequests(instance, glideRequests);
            return instance;
        }

        @Override
        public void inject(FullscreenImagesView instance) {
            injectFullscreenImagesView(instance);
        }
    }

    /**
     * Adapts the common component's getMainScheduler to a Provider. Nothing is cached: every get()
     * calls through again, and a null result becomes a NullPointerException instead of reaching a
     * consumer.
     */
    private static class DependencyProvider implements Provider<j.a.l_2> {
        private final CommonComponent component;

        DependencyProvider(CommonComponent component) {
            this.component = component;
        }

        @Override
        public j.a.l_2 get() {
            j.a.l_2 mainScheduler = component.getMainScheduler();
            if (mainScheduler == null) {
                throw new NullPointerException( "Cannot return null from a non-@Nullable component method");
            }
            return mainScheduler;
        }
    }

    /**
     * Same pass-through pattern for getConfig: no caching, and null throws on each get().
     */
    private static class ConfigProvider implements Provider<Config> {
        private final CommonComponent component;

        ConfigProvider(CommonComponent component) {
            this.component = component;
        }

        @Override
        public Config get() {
            Config config = component.getConfig();
            if (config == null) {
                throw new NullPointerException( "Cannot return null from a non-@Nullable component method");
            }
            return config;
        }
    }

    /**
     * Same pass-through pattern for getSharedPreferences: no caching, and null throws on each
     * get().
     */
    private static class CommonClientProvider implements Provider<g.j.a.k.e_2> {
        private final CommonComponent component;

        CommonClientProvider(CommonComponent component) {
            this.component = component;
        }

        @Override
        public g.j.a.k.e_2 get() {
            g.j.a.k.e_2 appPreferences = component.getSharedPreferences();
            if (appPreferences == null) {
                throw new NullPointerException( "Cannot return null from a non-@Nullable component method");
            }
            return appPreferences;
        }
    }

    /**
     * Same pass-through pattern for getContext: no caching, and null throws on each get().
     */
    private static class ContextProvider implements Provider<Context> {
        private final CommonComponent component;

        ContextProvider(CommonComponent component) {
            this.component = component;
        }

        @Override
        public Context get() {
            Context context = component.getContext();
            if (context == null) {
                throw new NullPointerException( "Cannot return null from a non-@Nullable component method");
            }
            return context;
        }
    }

    /**
     * Subcomponent for the video list screen. A provider wrapped in DoubleCheck builds its object
     * on the first get() and returns that same instance for the life of this injector. The
     * unwrapped providers build a new object on every get().
     */
    private final class VideoListInjector implements VideoListComponent {
        private final VideoListModule module;
        private Provider<BannerAdAdapter> bannerAdAdapter;
        private Provider<RectangleAdAdapter> rectangleAdAdapter;
        private Provider<DEVideoRenderer> deVideoRenderer;
        private Provider<RendererRegistry> rendererRegistry;
        private Provider<InlineAdPositions> inlineAdPositions;
        private Provider<RectangleAdPositions> rectangleAdPositions;
        private Provider<DEVideoListAdapter> deVideoListAdapter;
        private Provider<ErrorPopup> errorPopup;
        private Provider<NavigationElement> navigationElement;
        private Provider<VideoListRepository.VideoApi> videoApi;
        private Provider<VideoListRepository> videoListRepository;
        private Provider<VideoListPresenterImpl> presenter;
        private Provider<VideoListRefreshable> refreshable;

        /**
         * Builds a new InlineAdPositions on each call from the module plus the current Config and
         * Context. It does not go through the inlineAdPositions provider, so two injections never
         * share one.
         */
        private InlineAdPositions createArticleHelper() {
            return ArticleCardFactory.provideCard(module,
                    Preconditions.checkNotNull(AppComponent.this.commonComponent.getConfig(),
                            "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(AppComponent.this.commonComponent.getContext(),
                            "Cannot return null from a non-@Nullable component method"));
        }

        // Wires the scoped providers of the video list graph.
        private void initialize(final VideoListModule videoListModule) {
            // Assignment order matters here. Each factory captures the provider fields passed to
            // it at this moment, so a field read before it is assigned is captured as null and
            // fails only later, on get(). That is why bannerAdAdapter, rectangleAdAdapter and
            // deVideoRenderer come before rendererRegistry, and so on down to refreshable. The
            // same rule covers the AppComponent.this providers: they must already be set when this
            // injector is built.
            this.bannerAdAdapter = ArticleRendererFactory.create(videoListModule, AppComponent.this.configProvider, AppComponent.this.advertServiceProvider);
            this.rectangleAdAdapter = VideoTileFactory.create(videoListModule, AppComponent.this.configProvider, AppComponent.this.advertServiceProvider);
            // Scoped, so there is one renderer per injector, shared through rendererRegistry.
            this.deVideoRenderer = DoubleCheck.provider(ProvideInteractorFactory.create(videoListModule, AppComponent.this.contextProvider, AppComponent.this.glideRequestsProvider, AppComponent.this.loginManagerProvider));
            this.rendererRegistry = DoubleCheck.provider(ProvideAdapterDelegatesFactory.create(videoListModule, this.bannerAdAdapter, this.rectangleAdAdapter, this.deVideoRenderer, AppComponent.this.configProvider));
            this.inlineAdPositions = ArticleCardFactory.create(videoListModule, AppComponent.this.configProvider, AppComponent.this.contextProvider);
            this.rectangleAdPositions = HeaderTileFactory.create(videoListModule, AppComponent.this.configProvider, AppComponent.this.contextProvider);
            // The adapter is scoped, so every fragment injected here receives the same instance.
            this.deVideoListAdapter = DoubleCheck.provider(ProvidePresenterFactory.create(videoListModule, AppComponent.this.glideRequestsProvider, AppComponent.this.dateHelperProvider, this.rendererRegistry, AppComponent.this.resourceStoreProvider, AppComponent.this.contextProvider, this.inlineAdPositions, this.rectangleAdPositions, AppComponent.this.configProvider));
            this.errorPopup = DoubleCheck.provider(ProvideNavigatorFactory.create(videoListModule));
            this.navigationElement = NavigationElementFactory.create(videoListModule);
            // The video API is scoped and videoListRepository on the next line is not. Each get()
            // on the repository provider wraps the same API in a fresh repository.
            this.videoApi = DoubleCheck.provider(ProvideApiServiceFactory.create(videoListModule, AppComponent.this.httpClientProvider, AppComponent.this.serializerProvider));
            this.videoListRepository = VideoListRepositoryFactory.create(this.videoApi, AppComponent.this.connectivityCheckerProvider);
            // Unscoped, but its only consumer is the scoped refreshable. In practice one presenter
            // is built per injector, on the first refreshable get().
            this.presenter = VideoListPresenter_Factory.create(this.navigationElement, this.videoListRepository, AppComponent.this.eventTrackerProvider, AppComponent.this.videoPlayerManagerProvider, AppComponent.this.loginManagerProvider, AppComponent.this.videoListCacheProvider, AppComponent.this.typefaceCacheProvider, AppComponent.this.videoDeserializerProvider, AppComponent.this.appClockProvider, AppComponent.this.videoServiceProvider);
            this.refreshable = DoubleCheck.provider(ProvideVideoListViewFactory.create(videoListModule, this.presenter));
        }

        /**
         * Scoped values are shared by every fragment injected through this injector.
         * createArticleHelper and createResourceStore give each fragment new objects. Members are
         * set in this order, so if a later get() throws, the earlier members are already set on
         * the instance.
         */
        private VideoListFragment injectVideoListFragment(VideoListFragment instance) {
            VideoListFragment_MembersInjector.injectPresenter(instance, this.deVideoListAdapter.get());
            VideoListFragment_MembersInjector.injectImageLoader(instance, this.errorPopup.get());
            VideoListFragment_MembersInjector.injectView(instance, this.refreshable.get());
            VideoListFragment_MembersInjector.injectEventBus(instance, createArticleHelper());
            VideoListFragment_MembersInjector.injectLoginManager(instance, AppComponent.this.loginManagerProvider.get());
            VideoListFragment_MembersInjector.injectUtils(instance, AppComponent.this.createResourceStore());
            return instance;
        }

        @Override
        public void inject(VideoListFragment videoListFragment) {
            injectVideoListFragment(videoListFragment);
        }

        /**
         * Wiring runs in the constructor, so all outer provider fields are read as soon as the
         * injector is built.
         */
        private VideoListInjector(VideoListModule video) {
            this.module = video;
            initialize(video);
        }
    }

    /**
     * Subcomponent for article lists. Its create methods build fresh objects on every call, and
     * none of their results are cached.
     */
    private final class ArticleListComponentImpl implements ArticleListComponent {
        private Provider<LiveFixtureEnricher> liveFixtureEnricher;
        private Provider<ArticleListOptions> articleListOptions;
        private Provider<ArticleTileRenderer> articleTileRenderer;
        private Provider<ArticleAdapter> articleAdapter;
        private Provider<LiveScoreRowAdapter> liveScoreRowAdapter;
        private Provider<BannerAdAdapter> bannerAdAdapter;
        private Provider<RectangleAdAdapter> rectangleAdAdapter;
        private Provider<RendererRegistry> rendererRegistry;
        private Provider<InlineAdPositions> inlineAdPositions;
        private Provider<RectangleAdPositions> rectangleAdPositions;
        private Provider<ArticleViewHolderFactory> articleViewHolderFactory;
        private Provider<RecyclerView.RecycledViewPool> recycledViewPool;
        private Provider<NavigationElement> navigationElement;
        private Provider<LoginSessionProvider> loginSessionProvider;
        private Provider<CardAdapter> cardAdapter;
        private Provider<GridLayoutHelper> gridLayoutHelper;
        private Provider<ArticleListAdapter> articleListAdapter;
        private Provider<ImageLoader> imageLoader;
        private Provider<ConfigIndexParams> configIndexParams;
        private Provider<BririRioClickListener> bririRioClickListener;
        private Provider<BririRioViewParams> bririRioViewParams;
        private Provider<ConfigIndexFactory> configIndexFactory;
        private Provider<ConfigIndexAdapterDelegate> configIndexAdapterDelegate;
        private Provider<VideoCarouselPresenter> videoCarouselPresenter;
        private Provider<BannerAdFactory> bannerAdFactory;
        private final ArticleListSubModule subModule;

        /**
         * Arguments are evaluated in order, so the list options are built before Context and
         * Config are checked. A null from either throws after that work is already done.
         */
        private AdPlacer createHeaderPresenter() {
            return new AdPlacer(createArticleAdapter(),
                    Preconditions.checkNotNull(AppComponent.this.commonComponent.getContext(),
                            "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(AppComponent.this.commonComponent.getConfig(),
                            "Cannot return null from a non-@Nullable component method"));
        }

        private ArticleListOptions createArticleAdapter() {
            return ListParamsFactory.provideParams(this.subModule,
                    Preconditions.checkNotNull(AppComponent.this.commonComponent.getContext(),
                            "Cannot return null from a non-@Nullable component method"),
                    AppComponent.this.createResourceStore(), AppComponent.this.loginManagerProvider.get());
        }

        private ConfigIndexAdapterDelegate createConfigIndexStore() {
            return ConfigIndexDelegateFactory.provideConfigIndex(this.subModule, createConfigIndexRepository());
        }

        /**
         * Reads imageLoader and configIndexParams through their providers, so both fields must
         * hold providers before this runs. The live event tile, login session provider and
         * DateUtils are rebuilt on every call.
         */
        private ConfigIndexFactory createConfigIndexRepository() {
            return ConfigIndexFactoryProvider.provideConfigIndexes(
                    this.subModule, this.imageLoader.get(), this.configIndexParams.get(),
                    createBririRio(),
                    AppComponent.this.linkHandlerProvider.get(),
                    createLoginSessionProvider(), AppComponent.this.loginManagerProvider.get(),
                    new DateUtils());
        }

        /**
         * Every dependency is resolved now, left to right. If any common-component getter returns
         * null, construction stops with a NullPointerException. The ad placer, both ad-position
         * helpers and the fixture loader are new for each presenter.
         */
        private ArticleListPresenterImpl createArticlePresenter() {
            return new ArticleListPresenterImpl(ViewModelFactory.provideViewModel(this.subModule),
                    NavigationElementFactory.provideNavigationElement(this.subModule),
                    AppComponent.this.configIndexApiProvider.get(), AppComponent.this.connectivityCheckerProvider.get(),
                    AppComponent.this.loginManagerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.commonComponent.getTickObservable(),
                            "Cannot return null from a non-@Nullable component method"),
                    AppComponent.this.dateHelperProvider.get(),
                    createCompositeHelper(),
                    Preconditions.checkNotNull(AppComponent.this.commonComponent.getMainScheduler(),
                            "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(AppComponent.this.commonComponent.getIoScheduler(),
                            "Cannot return null from a non-@Nullable component method"),
                    this.liveFixtureEnricher.get(), createHeaderPresenter(), createSportHelper(), createConfigIndexNetwork());
        }

        private InlineAdPositions createCompositeHelper() {
            return ArticleCardFactory.provideCard(this.subModule,
                    Preconditions.checkNotNull(AppComponent.this.commonComponent.getConfig(),
                            "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(AppComponent.this.commonComponent.getContext(),
                            "Cannot return null from a non-@Nullable component method"));
        }

        private RectangleAdPositions createSportHelper() {
            return HeaderTileFactory.provideHeader(this.subModule,
                    Preconditions.checkNotNull(AppComponent.this.commonComponent.getConfig(),
                            "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(AppComponent.this.commonComponent.getContext(),
                            "Cannot return null from a non-@Nullable component method"));
        }

        private BririRioClickListener createJsonHelper() {
            return new BririRioClickListener(AppComponent.this.linkHandlerProvider.get());
        }

        /**
         * Each call builds a new click listener, BririRioViewFactory and utils instance. Only
         * the image loader comes through a provider.
         */
        private BririRioViewParams createBririRio() {
            return BririRioFactory.provideBririRio(this.subModule, createJsonHelper(), this.imageLoader.get(),
                    Preconditions.checkNotNull(AppComponent.this.commonComponent.getGlideRequests(),
                            "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(AppComponent.this.commonComponent.getConfig(),
                            "Cannot return null from a non-@Nullable component method"),
                    AppComponent.this.createStreamLauncher(), LiveModuleFactory.provide(AppComponent.this.liveModule),
                    UtilsFactory.proxyProvideUtils(AppComponent.this.commonModule), new BririRioViewFactory());
        }

        /**
         * One FixtureLoader per call, wrapping whatever configIndexApiProvider returns at that
         * moment.
         */
        private FixtureLoader createConfigIndexNetwork() {
            return new FixtureLoader(AppComponent.this.configIndexApiProvider.get());
        }

        /**
         * Shares no ad helpers with the article presenter. createHeaderPresenter,
         * createCompositeHelper and createSportHelper run again here, so each presenter owns its
         * own instances.
         */
        private MyTeamsArticlesPresenter createMyTeamsPresenter() {
            return new MyTeamsArticlesPresenter(ViewModelFactory.provideViewModel(this.subModule),
                    NavigationElementFactory.provideNavigationElement(this.subModule), AppComponent.this.articleServiceProvider.get(),
                    AppComponent.this.userTeamsProvider.get(), AppComponent.this.connectivityCheckerProvider.get(), AppComponent.this.myTeamsDataSourceProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.commonComponent.getTickObservable(),
                            "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(AppComponent.this.commonComponent.getMainScheduler(),
                            "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(AppComponent.this.commonComponent.getIoScheduler(),
                            "Cannot return null from a non-@Nullable component method"),
                    AppComponent.this.dateHelperProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.commonComponent.getEventTracker(),
                            "Cannot return null from a non-@Nullable component method"),
                    AppComponent.this.createArticleRouter(),
                    new ArticleTypeFilter(), createHeaderPresenter(),
                    createCompositeHelper(), createSportHelper());
        }

        /**
         * Both presenters are built on every call, the My Teams one first, whichever entry the
         * caller later reads from the map.
         */
        private SparseArray<ArticleListPresenter> createViewHolderMap() {
            return ViewTypeMapFactory.provideViewTypeMap(this.subModule, createMyTeamsPresenter(), createArticlePresenter());
        }

        /**
         * Only the preferences are null-checked here. The navigator and serializer come straight
         * from the outer providers.
         */
        private LoginSessionProvider createLoginSessionProvider() {
            return new LoginSessionProvider(
                    Preconditions.checkNotNull(AppComponent.this.commonComponent.getSharedPreferences(),
                            "Cannot return null from a non-@Nullable component method"),
                    AppComponent.this.navigatorProvider.get(), AppComponent.this.serializerProvider.get());
        }

    }
}
