package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.recyclerview.widget.RecyclerView;

import app.config.di.ConfigFetcherFactory;
import app.base.features.liveevent.di.BririRioFactory;
import app.briririo.util.BririRioMapper;
import app.briririo.util.BririRioThemeUtil;
import app.belnovik.di.BelnoVikFactory;
import app.base.features.partner.di.FeatureModule;
import app.base.features.tracking.di.TrackingModule;
import navigation.injection.CoordinatorProvider;
import app.bus.core.EventBusWrapper;
import app.base.platform.network.client.ServiceClient;
import app.teldavo.BannerAdAdapter;
import app.sport.video.consent.ConsentManager;
import app.teldavo.InlineAdPositions;
import app.teldavo.RectangleAdAdapter;
import app.teldavo.RectangleAdPositions;
import app.base.sport.data.DataRepository;
import app.base.sport.data.DataStore;
import app.base.sport.events.ArticleIndex;
import app.base.sport.events.EventDispatcher;
import app.sport.video.consent.events.EventManager;
import app.sport.video.consent.PushNotificationManager;
import app.notifications.deeplinking.DeepLinkNotificationFactory;
import app.home.di.ScreenFactory;
import app.home.di.ThemeUtilsHolder;
import app.video.carousel.VideoCarouselPresenter;
import app.video.carousel.VideoPresenterFactory;
import app.articles.ui.BririRioClickListener;
import app.base.sport.liveevent.BririRioClickListener_Factory;
import com.mobile.app.net.status.NetworkStatusChecker;
import app.lifecycle.AppPreferences;
import app.lifecycle.OptInFlow;
import app.scheduler.HandlerTaskQueue;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.features.article.deserialization.ArticleItemDeserializerFactory;
import com.welravel.features.config_indexes.factory.ConfigIndexAdapterDelegate;
import com.welravel.features.config_indexes.model.ConfigIndexFactory;
import com.welravel.features.config_indexes.factory.ConfigIndexParams;
import com.welravel.features.live_event_tile.view.BririRioFactory2;
import com.welravel.features.live_event_tile.view.BririRioViewParams;
import com.welravel.navigation.NavigationRouter;
import com.welravel.sportnews.application.AppInitializer;
import com.welravel.sportnews.common.PresenterFactory;
import com.welravel.sportnews.feature.article_list.ArticleAdapter;
import com.welravel.sportnews.feature.article_list.ArticleListContext;
import com.welravel.sportnews.feature.article_list.ArticleListFragment;
import com.welravel.sportnews.feature.article_list.ArticleListFragment_MembersInjector;
import com.welravel.sportnews.feature.article_list.ArticleTileRenderer;
import com.welravel.sportnews.feature.article_list.ArticleViewHolderFactory;
import com.welravel.sportnews.feature.article_list.ArticleViewHolderFactory_Factory;
import com.welravel.sportnews.feature.article_list.BaseArticleListAdapter;
import com.welravel.sportnews.feature.article_list.RendererRegistry;
import com.welravel.sportnews.feature.article_list.StreamLauncher;
import com.welravel.sportnews.feature.article_list.adapter.AdapterHelperFactory;
import com.welravel.sportnews.feature.article_list.config_index.network.ConfigIndexApi;
import com.welravel.sportnews.feature.article_list.di.ArticleCardFactory;
import com.welravel.sportnews.feature.article_list.di.ArticleListContextFactory;
import com.welravel.sportnews.feature.article_list.di.ArticleListFactory;
import com.welravel.sportnews.feature.article_list.di.ArticleListInteractorFactory;
import com.welravel.sportnews.feature.article_list.di.ArticleListPresenterFactory;
import com.welravel.sportnews.feature.article_list.di.ArticleListPresenterFactory2;
import com.welravel.sportnews.feature.article_list.di.ArticleListRouterFactory;
import com.welravel.sportnews.feature.article_list.di.ArticleListSubModule;
import com.welravel.sportnews.feature.article_list.di.ArticleRendererFactory;
import com.welravel.sportnews.feature.article_list.di.ArticleRepositoryFactory;
import com.welravel.sportnews.feature.article_list.di.ConfigIndexFactory2;
import com.welravel.sportnews.feature.article_list.di.ConfigIndexProviderFactory;
import com.welravel.sportnews.feature.article_list.di.FragmentInjector;
import com.welravel.sportnews.feature.article_list.di.HeaderTileFactory;
import com.welravel.sportnews.feature.article_list.di.ListAdapterFactory;
import com.welravel.sportnews.feature.article_list.di.BririRioViewParamsFactory;
import com.welravel.sportnews.feature.article_list.di.LiveScoreFactory;
import com.welravel.sportnews.feature.article_list.di.NavigationConfigFactory;
import com.welravel.sportnews.feature.article_list.di.NavigationElementFactory;
import com.welravel.sportnews.feature.article_list.di.RecycledViewPoolFactory;
import com.welravel.sportnews.feature.article_list.di.ThemeFactory;
import com.welravel.sportnews.feature.article_list.di.UiComponentFactory;
import com.welravel.sportnews.feature.article_list.di.VideoTileFactory;
import com.welravel.sportnews.feature.live_score.LiveScoreRowAdapter;
import com.welravel.sportnews.feature.login.FollowedTeamsManager;
import com.welravel.sportnews.feature.login.FollowedTeamsManager_Factory;
import com.welravel.sportnews.feature.login.JwtLoginSession;
import com.welravel.sportnews.feature.login.SubscriptionManager;
import com.welravel.sportnews.feature.my_teams.MyTeamsArticleListFragment;
import com.welravel.sportnews.feature.my_teams.MyTeamsArticleListFragmentMembersInjector;
import com.welravel.sportnews.feature.my_teams.network.models.FlavourUserTeams;
import com.welravel.sportnews.feature.sap_articles.callbacks.FullscreenImageListener;
import com.welravel.sportnews.feature.sap_articles.fullscreen_images.FullscreenImageFragment;
import com.welravel.sportnews.feature.sap_articles.fullscreen_images.FullscreenImages_MembersInjector;
import com.welravel.sportnews.feature.video.VideoDeserializer;
import com.welravel.sportnews.feature.video_list.PackageWarningResolver;
import com.welravel.sportnews.navigation.NavigationViews;
import com.welravel.sportnews.utils.DateHelper;
import com.welravel.ui.ImageLoader;
import com.daldelia.apps.di.CommonComponent;
import com.daldelia.apps.di.GlideRequests;
import com.daldelia.apps.di.UtilsFactory;
import com.daldelia.apps.di.UtilsModule;
import com.daldelia.apps.network.config.Config;
import com.daldelia.apps.ui.TypefaceCache;
import com.daldelia.apps.utils.AppUtils;
import com.daldelia.apps.utils.AppUtils2;
import com.daldelia.apps.utils.IndexHelper;
import com.daldelia.apps.utils.scheduling.SchedulerProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import g.f.d.f_2;
import j.a.l_2;
import javax.inject.Provider;

/**
 * Holds the module instances and providers for this flavour; many values come from the required
 * CommonComponent rather than from modules.
 */
public final class AppComponent implements FlavourComponent {
  private final CommonComponent appComponent;

  private final ApplicationModule deviceInfo;

  private final UtilsModule appModule;

  private final VideoModule2 analyticsModule2;

  private final TrackingModule feedModule;

  private final DeepLinkNotificationFactory articleModule;

  private final CoordinatorProvider apiClientFactory;

  private final LocationModule contextHolder;

  private final BririRioFactory analyticsModule;

  /**
   * These provider fields are not assigned where they are declared, so they hold null until set.
   * ArticleListComponentImpl reads them when it is created, so they must be assigned before any
   * subcomponent is built.
   */
  private Provider<Context> contextProvider;

  private Provider<SubscriptionManager> loginManagerProvider;

  private Provider<AppUtils> connectivityProvider;

  private Provider<AppUtils2> clockProvider;

  private Provider<ConsentManager> consentManagerProvider;

  private Provider<TypefaceCache> uiProvider;

  private Provider<GlideRequests> appDependenciesProvider;

  private Provider<EventManager> articleRepositoryProvider;

  private Provider<PushNotificationManager> articleRepositoryProvider2;

  private Provider<Config> configProvider;

  private Provider<BririRioMapper> dataSourceFactory;

  private Provider<BririRioThemeUtil> brightcoveEventProvider;

  private Provider<AppPreferences> adsProvider;

  private Provider<NavigationViews> navigatorProvider;

  private Provider<f_2> imageLoaderProvider;

  private Provider<FlavourUserTeams> userTeamsProvider;

  private Provider<DateHelper> fixturesUtils;

  private Provider<NavigationRouter> navigationProvider;

  private Provider<VideoDeserializer> videoDeserializerProvider;

  private Provider<AppInitializer> appConfigProvider;

  private Provider<ConfigIndexApi> configIndexApiProvider2;

  private Provider<EventBusWrapper> analyticsProvider;

  private Provider<JwtLoginSession> loginManagerProvider2;

  private Provider<PackageWarningResolver> videoListCacheProvider;

  private Provider<OptInFlow> analyticsTracker;

  private Provider<ArticleIndex> articleIndexProvider;

  private Provider<EventDispatcher> eventDispatcherProvider;

  private Provider<DataStore> dataStoreProvider;

  private Provider<DataRepository> dataRepositoryProvider;

  private Provider<ServiceClient> serviceClientProvider;

  /**
   * Injects a FullscreenImageFragment when one is selected. The GlideRequests are fetched from the
   * common component on every call and are not cached here.
   */
  private final class FullscreenImagesInjector implements FullscreenImageListener {
    @Override
    public void onFullscreenImageSelected(FullscreenImageFragment fullscreenImages) {
      // The returned fragment is the same object that was passed in, so the result is not needed.
      injectFullscreenImages(fullscreenImages);
    }

    private FullscreenImageFragment injectFullscreenImages(FullscreenImageFragment instance) {
      GlideRequests requests = appComponent.getGlideRequests();
      // A null from the common component throws NullPointerException here, before the fragment is
      // touched.
      Preconditions.checkNotNull(requests, "Cannot return null from a non-@Nullable component method");
      FullscreenImages_MembersInjector.injectDependency(instance, (GlideRequests) requests);
      return instance;
    }
  }

  /**
   * Builder for the component. The setters reject null with NullPointerException, so null cannot
   * be passed to mean "use the default". Leaving a module unset is the way to get the default.
   */
  public static final class SportNewsComponentBuilder {
    private AnalyticsModule configFactory;

    private SportNewsModule screenFactory;

    private AnalyticsModule2 scoresFactory;

    private LoginModule mainModule;

    private ApplicationModule apiClientModule;

    private NetworkModule apiModule;

    private ScoreTableModule scoreTableModule;

    private RatingsModule ratingsApiModule;

    private CoordinatorProvider apiClientFactory;

    private ApiServiceModule dynamicApiModule;

    private VideoModule articleModule;

    private UtilsModule utilsModule;

    private LocationModule locationModule;

    private ArticleItemDeserializerFactory deserializerModule;

    private FeatureModule featureModule;

    private ConfigFetcherFactory storeModule;

    private TrackingModule configModule;

    private BelnoVikFactory dynamicAppModule;

    private BririRioFactory mbrightcoveMetadataModule;

    private InterceptorModule descriptorFactoryModule;

    private VideoModule2 videoEndingModule;

    private DeepLinkNotificationFactory sportNewsModule;

    private CommonComponent appComponent;

    /**
     * Private, so builders are created only from inside AppComponent.
     */
    private SportNewsComponentBuilder() {
    }

    public SportNewsComponentBuilder analyticsModule(AnalyticsModule analyticsModule) {
      this.configFactory = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public SportNewsComponentBuilder sportNewsModule(SportNewsModule sportNewsModule) {
      this.screenFactory = Preconditions.checkNotNull(sportNewsModule);
      return this;
    }

    public SportNewsComponentBuilder appComponent(CommonComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    // Modules that were not set fall back to default instances; the common component is required.
    public FlavourComponent build() {
      if (configFactory == null) {
        this.configFactory = new AnalyticsModule();
      }
      if (screenFactory == null) {
        this.screenFactory = new SportNewsModule();
      }
      if (scoresFactory == null) {
        this.scoresFactory = new AnalyticsModule2();
      }
      if (mainModule == null) {
        this.mainModule = new LoginModule();
      }
      if (apiClientModule == null) {
        this.apiClientModule = new ApplicationModule();
      }
      if (apiModule == null) {
        this.apiModule = new NetworkModule();
      }
      if (scoreTableModule == null) {
        this.scoreTableModule = new ScoreTableModule();
      }
      if (ratingsApiModule == null) {
        this.ratingsApiModule = new RatingsModule();
      }
      if (apiClientFactory == null) {
        this.apiClientFactory = new CoordinatorProvider();
      }
      if (dynamicApiModule == null) {
        this.dynamicApiModule = new ApiServiceModule();
      }
      if (articleModule == null) {
        this.articleModule = new VideoModule();
      }
      if (utilsModule == null) {
        this.utilsModule = new UtilsModule();
      }
      if (locationModule == null) {
        this.locationModule = new LocationModule();
      }
      if (deserializerModule == null) {
        this.deserializerModule = new ArticleItemDeserializerFactory();
      }
      if (featureModule == null) {
        this.featureModule = new FeatureModule();
      }
      if (storeModule == null) {
        this.storeModule = new ConfigFetcherFactory();
      }
      if (configModule == null) {
        this.configModule = new TrackingModule();
      }
      if (dynamicAppModule == null) {
        this.dynamicAppModule = new BelnoVikFactory();
      }
      if (mbrightcoveMetadataModule == null) {
        this.mbrightcoveMetadataModule = new BririRioFactory();
      }
      if (descriptorFactoryModule == null) {
        this.descriptorFactoryModule = new InterceptorModule();
      }
      if (videoEndingModule == null) {
        this.videoEndingModule = new VideoModule2();
      }
      if (sportNewsModule == null) {
        this.sportNewsModule = new DeepLinkNotificationFactory();
      }
      // Throws IllegalStateException if appComponent(...) was never called. No default is created
      // for it, unlike the modules above.
      Preconditions.checkBuilderRequirement(appComponent, CommonComponent.class);
      // Each call builds a new component. If build is called twice on one builder, both components
      // get the same module instances, including the defaults created on the first call.
      return new AppComponent(configFactory, screenFactory, scoresFactory, mainModule, apiClientModule, apiModule, scoreTableModule, ratingsApiModule, apiClientFactory, dynamicApiModule, articleModule, utilsModule, locationModule, deserializerModule, featureModule, storeModule, configModule, dynamicAppModule, mbrightcoveMetadataModule, descriptorFactoryModule, videoEndingModule, sportNewsModule, appComponent);
    }
  }

  /**
   * One instance exists per ArticleListSubModule. Cached providers live as long as this object, so
   * fragments injected through separate instances get separate adapters, view pools and stream
   * launchers.
   */
  private final class ArticleListComponentImpl implements FragmentInjector {
    private final ArticleListSubModule articleListSubModule;

    private Provider<RendererRegistry> rendererRegistryProvider;

    private Provider<ArticleAdapter> articleAdapterProvider;

    private Provider<RecyclerView.u> recyclerViewPoolProvider;

    private Provider<NavigationElement> navigationElementProvider;

    private Provider<ArticleViewHolderFactory> articleViewHolderFactoryProvider;

    private Provider<BaseArticleListAdapter> baseArticleListAdapterProvider;

    private Provider<com.welravel.sportnews.feature.article_list.adapter.LiveFixtureEnricher> liveFixtureEnricherProvider;

    private Provider<ArticleListContext> articleListContextProvider;

    private Provider<ArticleTileRenderer> articleTileRendererProvider;

    private Provider<InlineAdPositions> inlineAdPositionsProvider;

    private Provider<RectangleAdPositions> rectangleAdPositionsProvider;

    private Provider<LiveScoreRowAdapter> liveScoreRowAdapterProvider;

    private Provider<BannerAdAdapter> bannerAdAdapterProvider;

    private Provider<RectangleAdAdapter> rectangleAdAdapterProvider;

    private Provider<com.welravel.sportnews.feature.article_list.adapter.BannerAdFactory> bannerAdFactoryProvider;

    private Provider<FollowedTeamsManager> followedTeamsManagerProvider;

    private Provider<VideoCarouselPresenter> videoCarouselPresenterProvider;

    private Provider<ThemeUtilsHolder> themeUtilsHolderProvider;

    private Provider<ImageLoader> imageLoaderProvider2;

    private Provider<ConfigIndexParams> configIndexParamsProvider;

    private Provider<BririRioViewParams> bririRioViewParamsProvider;

    private Provider<BririRioClickListener> bririRioClickListenerProvider;

    private Provider<ConfigIndexAdapterDelegate> configIndexAdapterDelegateProvider;

    private Provider<ConfigIndexFactory> configIndexFactoryProvider;

    private Provider<StreamLauncher> streamLauncherProvider;

    @Override
    public void injectMyTeams(MyTeamsArticleListFragment fragment) {
      injectMyTeamsArticleListFragment(fragment);
    }

    /**
     * Order matters here. Each create call receives the current value of the fields passed to it,
     * so a provider must be assigned before any later line passes it on. Moving a line above the
     * one that assigns its input hands that factory null instead of a provider. Fields of the
     * outer component are read at this point as well.
     */
    private void initialize(final ArticleListSubModule articleListSubModuleParam) {
      // A provider wrapped in DoubleCheck.provider builds its value on the first get() and returns
      // that same instance afterwards. Its value is therefore shared by everything injected
      // through this subcomponent instance. Unwrapped providers call their factory again on every
      // get().
      this.liveFixtureEnricherProvider = DoubleCheck.provider(ListAdapterFactory.create(articleListSubModuleParam, configIndexApiProvider2));
      this.articleListContextProvider = ArticleListContextFactory.create(articleListSubModuleParam, contextProvider, connectivityProvider, loginManagerProvider2);
      this.articleTileRendererProvider = DoubleCheck.provider(ArticleListInteractorFactory.create(articleListSubModuleParam, appDependenciesProvider, fixturesUtils));
      this.articleAdapterProvider = DoubleCheck.provider(ArticleListFactory.create(articleListSubModuleParam, appDependenciesProvider, fixturesUtils, uiProvider));
      this.liveScoreRowAdapterProvider = DoubleCheck.provider(LiveScoreFactory.create(articleListSubModuleParam, articleRepositoryProvider2));
      this.bannerAdAdapterProvider = ArticleRendererFactory.create(articleListSubModuleParam, configProvider, articleIndexProvider);
      this.rectangleAdAdapterProvider = VideoTileFactory.create(articleListSubModuleParam, configProvider, articleIndexProvider);
      this.rendererRegistryProvider = DoubleCheck.provider(ArticleListPresenterFactory2.create(articleListSubModuleParam, articleTileRendererProvider, articleAdapterProvider, liveScoreRowAdapterProvider, bannerAdAdapterProvider, rectangleAdAdapterProvider, configProvider));
      this.inlineAdPositionsProvider = ArticleCardFactory.create(articleListSubModuleParam, configProvider, contextProvider);
      this.rectangleAdPositionsProvider = HeaderTileFactory.create(articleListSubModuleParam, configProvider, contextProvider);
      this.bannerAdFactoryProvider = ArticleRepositoryFactory.create(articleListSubModuleParam, consentManagerProvider, configProvider);
      // Cached, so every consumer in this subcomponent, including the view holder factory,
      // receives the same instance.
      this.recyclerViewPoolProvider = DoubleCheck.provider(RecycledViewPoolFactory.create(articleListSubModuleParam));
      this.navigationElementProvider = NavigationElementFactory.create(articleListSubModuleParam);
      this.followedTeamsManagerProvider = FollowedTeamsManager_Factory.create(adsProvider, navigatorProvider, imageLoaderProvider);
      this.themeUtilsHolderProvider = ScreenFactory.create(connectivityProvider, PresenterFactory.getInstance());
      this.videoCarouselPresenterProvider = VideoPresenterFactory.create(analyticsProvider, loginManagerProvider2, videoListCacheProvider, articleRepositoryProvider, articleRepositoryProvider2);
      this.articleViewHolderFactoryProvider = ArticleViewHolderFactory_Factory.create(appDependenciesProvider, fixturesUtils, uiProvider, bannerAdFactoryProvider, recyclerViewPoolProvider, articleRepositoryProvider2, navigationElementProvider, loginManagerProvider2, followedTeamsManagerProvider, configProvider, themeUtilsHolderProvider, PresenterFactory.getInstance(), videoCarouselPresenterProvider);
      this.bririRioClickListenerProvider = BririRioClickListener_Factory.create(articleRepositoryProvider2);
      this.imageLoaderProvider2 = DoubleCheck.provider(UiComponentFactory.create(articleListSubModuleParam, appDependenciesProvider));
      this.configIndexParamsProvider = DoubleCheck.provider(NavigationConfigFactory.create(articleListSubModuleParam, loginManagerProvider2, navigationElementProvider, contextProvider));
      this.bririRioViewParamsProvider = BririRioViewParamsFactory.create(articleListSubModuleParam, bririRioClickListenerProvider, imageLoaderProvider2, appDependenciesProvider, configProvider, dataSourceFactory, brightcoveEventProvider, clockProvider, BririRioFactory2.getInstance());
      this.configIndexAdapterDelegateProvider = ConfigIndexFactory2.create(articleListSubModuleParam, imageLoaderProvider2, configIndexParamsProvider, bririRioViewParamsProvider, articleRepositoryProvider2, followedTeamsManagerProvider, loginManagerProvider2, IndexHelper.getInstance());
      this.configIndexFactoryProvider = ConfigIndexProviderFactory.create(articleListSubModuleParam, configIndexAdapterDelegateProvider);
      this.baseArticleListAdapterProvider = DoubleCheck.provider(ArticleListPresenterFactory.create(articleListSubModuleParam, articleListContextProvider, appDependenciesProvider, fixturesUtils, rendererRegistryProvider, inlineAdPositionsProvider, rectangleAdPositionsProvider, articleViewHolderFactoryProvider, AdapterHelperFactory.getInstance(), configIndexFactoryProvider));
      this.streamLauncherProvider = DoubleCheck.provider(ArticleListRouterFactory.create(articleListSubModuleParam));
    }

    /**
     * Injects every member of an ArticleListFragment. injectMyTeamsArticleListFragment repeats
     * these steps one for one and then adds the followed teams. A member added, removed or
     * reordered here must be changed there as well.
     */
    private ArticleListFragment injectArticleListFragment(ArticleListFragment instance) {
      ArticleListFragment_MembersInjector.injectViewHolderMap(instance, createViewHolderMap());
      // The adapter provider is cached, so an ArticleListFragment and a MyTeamsArticleListFragment
      // injected through the same subcomponent instance receive the same adapter object. The
      // stream launcher below is shared the same way.
      ArticleListFragment_MembersInjector.injectAdapter(instance, baseArticleListAdapterProvider.get());
      ArticleListFragment_MembersInjector.injectTheme(instance, ThemeFactory.provideTheme(articleListSubModule));
      // Values taken straight from the common component are checked on every injection. A null
      // return throws NullPointerException with this message instead of leaving the member null.
      TypefaceCache typefaceCache = appComponent.getThemeManager();
      Preconditions.checkNotNull(typefaceCache, "Cannot return null from a non-@Nullable component method");
      ArticleListFragment_MembersInjector.injectTypefaceCache(instance, typefaceCache);
      ArticleListFragment_MembersInjector.injectLoginManager(instance, loginManagerProvider2.get());
      // The module method is called directly on each injection, not through a provider, so nothing
      // here caches its result.
      ArticleListFragment_MembersInjector.injectUtils(instance, UtilsFactory.proxyProvideUtils(appModule));
      AppPreferences appPreferences = appComponent.getTaskRunner();
      Preconditions.checkNotNull(appPreferences, "Cannot return null from a non-@Nullable component method");
      ArticleListFragment_MembersInjector.injectAppPreferences(instance, appPreferences);
      ArticleListFragment_MembersInjector.injectResourceStore(instance, createResourceStore());
      EventBusWrapper eventBusWrapper = appComponent.getBitmapPool();
      Preconditions.checkNotNull(eventBusWrapper, "Cannot return null from a non-@Nullable component method");
      ArticleListFragment_MembersInjector.injectEventBus(instance, eventBusWrapper);
      ArticleListFragment_MembersInjector.injectOptInFlow(instance, analyticsTracker.get());
      ArticleListFragment_MembersInjector.injectConsentRepository(instance, createConsentRepository());
      ArticleListFragment_MembersInjector.injectStreamLauncher(instance, streamLauncherProvider.get());
      ArticleListFragment_MembersInjector.injectConfigIndexStore(instance, createConfigIndexStore());
      return instance;
    }

    /**
     * The MyTeamsArticleListFragment goes through the ArticleListFragment injector first, so it
     * receives every base member plus the teams.
     */
    private MyTeamsArticleListFragment injectMyTeamsArticleListFragment(MyTeamsArticleListFragment instance) {
      ArticleListFragment_MembersInjector.injectViewHolderMap(instance, createViewHolderMap());
      ArticleListFragment_MembersInjector.injectAdapter(instance, baseArticleListAdapterProvider.get());
      ArticleListFragment_MembersInjector.injectTheme(instance, ThemeFactory.provideTheme(articleListSubModule));
      TypefaceCache typefaceCache = appComponent.getThemeManager();
      Preconditions.checkNotNull(typefaceCache, "Cannot return null from a non-@Nullable component method");
      ArticleListFragment_MembersInjector.injectTypefaceCache(instance, typefaceCache);
      ArticleListFragment_MembersInjector.injectLoginManager(instance, loginManagerProvider2.get());
      ArticleListFragment_MembersInjector.injectUtils(instance, UtilsFactory.proxyProvideUtils(appModule));
      AppPreferences appPreferences = appComponent.getTaskRunner();
      Preconditions.checkNotNull(appPreferences, "Cannot return null from a non-@Nullable component method");
      ArticleListFragment_MembersInjector.injectAppPreferences(instance, appPreferences);
      ArticleListFragment_MembersInjector.injectResourceStore(instance, createResourceStore());
      EventBusWrapper eventBusWrapper = appComponent.getBitmapPool();
      Preconditions.checkNotNull(eventBusWrapper, "Cannot return null from a non-@Nullable component method");
      ArticleListFragment_MembersInjector.injectEventBus(instance, eventBusWrapper);
      ArticleListFragment_MembersInjector.injectOptInFlow(instance, analyticsTracker.get());
      ArticleListFragment_MembersInjector.injectConsentRepository(instance, createConsentRepository());
      ArticleListFragment_MembersInjector.injectStreamLauncher(instance, streamLauncherProvider.get());
      ArticleListFragment_MembersInjector.injectConfigIndexStore(instance, createConfigIndexStore());
      // This is the only step that differs from injectArticleListFragment.
      MyTeamsArticleListFragmentMembersInjector.injectTeams(instance, userTeamsProvider.get());
      return instance;
    }

    @Override
    public void injectArticleList(ArticleListFragment fragment) {
      injectArticleListFragment(fragment);
    }

    /**
     * The module is stored before initialize runs, because the inject methods read it later to
     * build the theme.
     */
    private ArticleListComponentImpl(ArticleListSubModule articleListSubModuleParam) {
      this.articleListSubModule = articleListSubModuleParam;
      initialize(articleListSubModuleParam);
    }
  }

  /**
   * These static providers hold only the CommonComponent, not the enclosing AppComponent. Each
   * get() asks the common component again, so the common component decides whether callers share
   * one instance. A null result throws NullPointerException with the message shown.
   */
  private static class ApplicationProvider implements Provider<l_2> {
    private final CommonComponent commonComponent;

    ApplicationProvider(CommonComponent commonComponent) {
      this.commonComponent = commonComponent;
    }

    @Override
    public l_2 get() {
      l_2 scheduler = commonComponent.getIoScheduler();
      Preconditions.checkNotNull(scheduler, "Cannot return null from a non-@Nullable component method");
      return scheduler;
    }
  }

  private static class DependencyProvider implements Provider<l_2> {
    private final CommonComponent commonComponent;

    DependencyProvider(CommonComponent commonComponent) {
      this.commonComponent = commonComponent;
    }

    @Override
    public l_2 get() {
      l_2 scheduler = commonComponent.getMainScheduler();
      Preconditions.checkNotNull(scheduler, "Cannot return null from a non-@Nullable component method");
      return scheduler;
    }
  }

  private static class ConnectivityProvider implements Provider<HandlerTaskQueue> {
    private final CommonComponent commonComponent;

    ConnectivityProvider(CommonComponent commonComponent) {
      this.commonComponent = commonComponent;
    }

    @Override
    public HandlerTaskQueue get() {
      HandlerTaskQueue handlerTaskQueue = commonComponent.getThreadExecutor();
      Preconditions.checkNotNull(handlerTaskQueue, "Cannot return null from a non-@Nullable component method");
      return handlerTaskQueue;
    }
  }

  private static class SharedPreferencesProvider implements Provider<SharedPreferences> {
    private final CommonComponent commonComponent;

    SharedPreferencesProvider(CommonComponent commonComponent) {
      this.commonComponent = commonComponent;
    }

    @Override
    public SharedPreferences get() {
      SharedPreferences sharedPreferences = commonComponent.getSharedPreferences();
      Preconditions.checkNotNull(sharedPreferences, "Cannot return null from a non-@Nullable component method");
      return sharedPreferences;
    }
  }

  private static class ApplicationComponentProvider implements Provider<GlideRequests> {
    private final CommonComponent commonComponent;

    ApplicationComponentProvider(CommonComponent commonComponent) {
      this.commonComponent = commonComponent;
    }

    @Override
    public GlideRequests get() {
      GlideRequests glideRequests = commonComponent.getGlideRequests();
      // Same lookup as FullscreenImagesInjector, but available as a Provider for factories.
      Preconditions.checkNotNull(glideRequests, "Cannot return null from a non-@Nullable component method");
      return glideRequests;
    }
  }

  private static class GsonConverterProvider implements Provider<NetworkStatusChecker> {
    private final CommonComponent commonComponent;

    GsonConverterProvider(CommonComponent commonComponent) {
      this.commonComponent = commonComponent;
    }

    @Override
    public NetworkStatusChecker get() {
      NetworkStatusChecker networkStatusChecker = commonComponent.getNetworkStore();
      Preconditions.checkNotNull(networkStatusChecker, "Cannot return null from a non-@Nullable component method");
      return networkStatusChecker;
    }
  }

  private static class DeviceInfoProvider implements Provider<SchedulerProvider> {
    private final CommonComponent commonComponent;

    DeviceInfoProvider(CommonComponent commonComponent) {
      this.commonComponent = commonComponent;
    }

    @Override
    public SchedulerProvider get() {
      SchedulerProvider schedulerProvider = commonComponent.getFeatureFlags();
      Preconditions.checkNotNull(schedulerProvider, "Cannot return null from a non-@Nullable component method");
      return schedulerProvider;
    }
  }

  private static class ConfigProvider implements Provider<Config> {
    private final CommonComponent commonComponent;

    ConfigProvider(CommonComponent commonComponent) {
      this.commonComponent = commonComponent;
    }

    @Override
    public Config get() {
      Config config = commonComponent.getConfig();
      Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable component method");
      return config;
    }
  }

  private static class UiProvider implements Provider<TypefaceCache> {
    private final CommonComponent commonComponent;

    UiProvider(CommonComponent commonComponent) {
      this.commonComponent = commonComponent;
    }

    @Override
    public TypefaceCache get() {
      TypefaceCache typefaceCache = commonComponent.getThemeManager();
      // Same lookup that injectArticleListFragment performs inline for the TypefaceCache. Both
      // paths must agree on which getter they call.
      Preconditions.checkNotNull(typefaceCache, "Cannot return null from a non-@Nullable component method");
      return typefaceCache;
    }
  }

  private static class CommonClientProvider implements Provider<AppPreferences> {
    private final CommonComponent commonComponent;

    CommonClientProvider(CommonComponent commonComponent) {
      this.commonComponent = commonComponent;
    }

    @Override
    public AppPreferences get() {
      AppPreferences appPreferences = commonComponent.getTaskRunner();
      // Same lookup that the fragment injectors perform inline for AppPreferences.
      Preconditions.checkNotNull(appPreferences, "Cannot return null from a non-@Nullable component method");
      return appPreferences;
    }
  }

  private static class EventBusProvider implements Provider<EventBusWrapper> {
    private final CommonComponent commonComponent;

    EventBusProvider(CommonComponent commonComponent) {
      this.commonComponent = commonComponent;
    }

    @Override
    public EventBusWrapper get() {
      EventBusWrapper eventBusWrapper = commonComponent.getBitmapPool();
      // Same lookup that the fragment injectors perform inline for the EventBusWrapper.
      Preconditions.checkNotNull(eventBusWrapper, "Cannot return null from a non-@Nullable component method");
      return eventBusWrapper;
    }
  }

  private static class ContextProvider implements Provider<Context> {
    private final CommonComponent commonComponent;

    ContextProvider(CommonComponent commonComponent) {
      this.commonComponent = commonComponent;
    }

    @Override
    public Context get() {
      Context context = commonComponent.getContext();
      Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
      return context;
    }
  }
}
