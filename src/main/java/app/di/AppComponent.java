package app.di;

import android.content.Context;
import android.content.SharedPreferences;
import app.consent.ConsentChecker;
import app.consent.ConsentChecker_Factory;
import app.feature.onboarding.OnboardingState;
import app.feature.preferences.UserPreferences;
import app.feature.settings.di.SettingsModule;
import app.feature.video.player.session.VideoSessionFactory;
import app.feature.video.player.session.VideoSessionFactory_Factory;
import app.feature.video.player.session.source.VideoSessionService;
import app.media.VideoItemParser;
import app.net.territory.CachePolicyInterceptor;
import app.net.repository.SportDataRepository;
import app.sport.video.consent.ConsentManager;
import app.sport.video.consent.ConsentManager_Factory;
import app.sport.video.consent.EntitlementStore;
import app.sport.video.consent.VideoConfigFactory;
import app.sport.video.consent.VideoConfigFactory_Factory;
import app.sport.video.consent.VideoLauncher;
import app.sport.video.consent.VideoPlaybackController;
import app.sport.video.consent.VideoPlaybackController_Factory;
import app.sport.video.consent.tracking.PlaybackTracker;
import app.sport.video.consent.tracking.PlaybackTracker_Factory;
import app.startup.StartupConfig;
import app.startup.StartupManager;
import app.video.di.BridgeVideoPlugin;
import app.video.di.BridgeVideoPlugin_Factory;
import app.video.di.VideoListBridge;
import app.video.di.VideoListBridge_Factory;
import com.welravel.digitalcontent.brightcoveplayer.BrightcoveVideoPlayer;
import com.welravel.digitalcontent.brightcoveplayer.BrightcoveVideoPlayer_Factory;
import com.welravel.digitalcontentsdk.ratings.RatingsManager;
import com.welravel.features.article.ArticleItemDeserializer;
import com.welravel.features.article.di.ArticleModule;
import com.welravel.features.article.di.ArticleModule_ProvideArticleItemDeserializerFactory;
import com.welravel.features.live_event_tile.network.BririRioArticleDeserializer;
import com.welravel.features.matchselector.network.BelnoVikItemDeserializer;
import com.welravel.features.skybet.network.LorreBexItemDeserializer;
import com.welravel.navigation.NavigationRouter;
import com.welravel.sourcepoint.GoogleAdsConsent;
import com.welravel.sourcepoint.GoogleAdsConsent_Factory;
import com.welravel.sourcepoint.SourcepointConsent_Factory;
import com.welravel.sportnews.application.AppInitializer;
import com.welravel.sportnews.feature.article_list.config_index.network.ArticleListToConfigIndexDeserializer;
import com.welravel.sportnews.feature.article_list.config_index.network.ArticleListToConfigIndexDeserializer_Factory;
import com.welravel.sportnews.feature.article_list.config_index.network.ConfigIndexService;
import com.welravel.sportnews.feature.article_list.config_index.network.ItemDeserializerRegistry;
import com.welravel.sportnews.feature.article_list.config_index.network.ItemDeserializerRegistry_Factory;
import com.welravel.sportnews.feature.article_list.network.deserializer.ConfigIndexDeserializer;
import com.welravel.sportnews.feature.article_list.network.deserializer.ConfigIndexDeserializer_Factory;
import com.welravel.sportnews.feature.article_list.loader.service.ArticleService;
import com.welravel.sportnews.feature.fixtures.api.FixturesService;
import com.welravel.sportnews.feature.login.LoginManager;
import com.welravel.sportnews.feature.login.LoginStateStore;
import com.welravel.sportnews.feature.login.network.service.LoginService;
import com.welravel.sportnews.feature.match_play.network.api.MatchPlayService;
import com.welravel.sportnews.feature.my_teams.network.models.FlavourUserTeams;
import com.welravel.sportnews.feature.my_teams.remote.api.MyTeamsService;
import com.welravel.sportnews.feature.schedules.network.api.SchedulesService;
import com.welravel.sportnews.feature.tables.network.api.StandingsApi;
import com.welravel.sportnews.feature.tables.network.api.TablesApi;
import com.welravel.sportnews.feature.video.VideoDeserializer;
import com.welravel.sportnews.feature.video.VideoNavigator;
import com.welravel.sportnews.feature.video.VideoPlayerDependencies;
import com.welravel.sportnews.feature.video.VideoPlayerLauncher;
import com.welravel.sportnews.feature.video.VideoPlayerLogger;
import com.welravel.sportnews.feature.video.VideoPlayerLogger_Factory;
import com.welravel.sportnews.feature.video.VideoPlayerSession;
import com.welravel.sportnews.feature.video.VideoPlayerSession_Factory;
import com.welravel.sportnews.feature.video.VideoSessionConfig;
import com.welravel.sportnews.feature.video.VideoSessionConfig_Factory;
import com.welravel.sportnews.feature.video.observers.CompositePlayerObserver;
import com.welravel.sportnews.feature.video.observers.CompositePlayerObserver_Factory;
import com.welravel.sportnews.feature.video.observers.CrashlyticsPlayerObserver;
import com.welravel.sportnews.feature.video.observers.CrashlyticsPlayerObserver_Factory;
import com.welravel.sportnews.feature.video.observers.VideoAnalyticsObserver;
import com.welravel.sportnews.feature.video.observers.VideoAnalyticsObserver_Factory;
import com.welravel.sportnews.feature.video.observers.VideoAnalyticsTracker;
import com.welravel.sportnews.feature.video_list.VideoListAccess;
import com.welravel.sportnews.feature.video_list.VideoListAccess_Factory;
import com.welravel.sportnews.navigation.AppNavigator;
import com.welravel.sportnews.utils.AppVersionUtils;
import com.welravel.sportnews.utils.DeviceInfo;
import com.welravel.sportnews.utils.DeviceInfo_Factory;
import com.welravel.sportnews.utils.IntentUtils;
import com.welravel.sportnews.utils.SportUtils;
import com.daldelia.apps.di.AppSettings;
import com.daldelia.apps.di.CommonComponent;
import com.daldelia.apps.di.UtilsModule;
import com.daldelia.apps.di.UtilsModule_ProvideDisplayUtilsFactory;
import com.daldelia.apps.network.config.Config;
import com.daldelia.apps.network.config.ConfigResourceLoader;
import com.daldelia.apps.network.config.ConfigResourceLoader_Factory;
import com.daldelia.apps.network.config.interfaces.ConfigInterface;
import com.daldelia.apps.ui.ThemeManager;
import com.daldelia.apps.utils.AssetLoader;
import com.daldelia.apps.utils.ConnectivityUtils;
import com.daldelia.apps.utils.ConnectivityUtils_Factory;
import com.daldelia.apps.utils.DisplayUtils;
import com.daldelia.apps.utils.ResourceUtils;
import com.daldelia.apps.utils.ResourceUtils_Factory;
import com.daldelia.apps.utils.time.Clock;
import core.analytics.events.reporting.EventReporter;
import core.analytics.events.screen.ScreenTracker;
import core.analytics.tracking.AnalyticsTracker;
import core.config.environment.AppEnvironment;
import core.network.di.ApiClientModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import features.config.ConfigRepository;
import features.config.di.ConfigModule;
import features.config.di.ConfigModule_ProvideConfigRepositoryFactory;
import features.liveeventtile.di.LiveEventTileModule;
import features.liveeventtile.di.LiveEventTileModule_ProvideLiveEventTileArticleDeserializerFactory;
import features.liveeventtile.di.LiveEventTileModule_ProvideLiveEventTileFormatterFactory;
import features.liveeventtile.di.LiveEventTileModule_ProvideLiveEventTileMapperFactory;
import features.liveeventtile.di.LiveEventTileModule_ProvideLiveEventTileThemeUtilFactory;
import app.briririo.util.BririRioFormatter;
import app.briririo.util.BririRioMapper;
import app.briririo.util.BririRioThemeUtil;
import features.matchselector.di.MatchSelectorModule;
import features.matchselector.di.MatchSelectorModule_ProvideMatchSelectorItemDeserializerFactory;
import features.matchselector.parser.MatchSelectorHeaderDeserializer_Factory;
import features.notifications.di.NotificationsModule;
import features.skybet.di.SkyBetModule;
import features.skybet.di.SkyBetModule_ProvideSkyBetItemDeserializerFactory;
import javax.inject.Provider;
import sdc.common.BuildInfo;
import sdc.common.PreferenceStore;
import sdc.common.RemoteSettings;
import sdc.common.executor.ThreadExecutor;
import sdc.network.UserAgent_Factory;
import sdc.network.client.HttpClientFactory;
import sdc.network.client.HttpClientFactory_Factory;
import sdc.network.client.ServiceFactory;
import sdc.network.client.ServiceFactory_Factory;
import sdc.network.interceptor.CacheInterceptor_Factory;
import sdc.network.interceptor.HeaderInterceptor;
import sdc.network.interceptor.LoggingInterceptor;
import sdc.network.interceptor.UserAgentInterceptor;
import sdc.network.interceptor.UserAgentInterceptor_Factory;
import sdc.network.status.NetworkStatus;

// Dagger component that wires the application's dependency graph.
public final class AppComponent implements FlavourComponent {

    /**
     * Adapter that exposes CommonComponent.getIoScheduler() as a Provider. It keeps no instance:
     * every get() asks the component again, so CommonComponent, not this class, decides the
     * lifetime of the returned object.
     */
    private static class DependencyProvider2 implements Provider<j.a.l_2> {
        private final CommonComponent component;

        DependencyProvider2(CommonComponent component) {
            this.component = component;
        }

        @Override
        public j.a.l_2 get() {
            // checkNotNull throws NullPointerException with this message when the component
            // returns null. The check runs on each get(), so a null surfaces where the dependency
            // is first requested, not when the graph is wired. Every adapter below follows the
            // same rule.
            return Preconditions.checkNotNull(component.getIoScheduler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The main and IO schedulers share the type j.a.l_2, so the compiler cannot catch
     * mainSchedulerProvider and ioSchedulerProvider being swapped. The only thing that tells them
     * apart is which CommonComponent method each adapter calls.
     */
    private static class MainSchedulerProvider implements Provider<j.a.l_2> {
        private final CommonComponent component;

        MainSchedulerProvider(CommonComponent component) {
            this.component = component;
        }

        @Override
        public j.a.l_2 get() {
            return Preconditions.checkNotNull(component.getMainScheduler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the ThreadExecutor from CommonComponent. It backs threadExecutorProvider, which
     * sportDataRepositoryProvider needs.
     */
    private static class ApplicationProvider2 implements Provider<ThreadExecutor> {
        private final CommonComponent component;

        ApplicationProvider2(CommonComponent component) {
            this.component = component;
        }

        @Override
        public ThreadExecutor get() {
            return Preconditions.checkNotNull(component.getThreadExecutor(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class SharedPreferencesProvider implements Provider<SharedPreferences> {
        private final CommonComponent component;

        SharedPreferencesProvider(CommonComponent component) {
            this.component = component;
        }

        @Override
        public SharedPreferences get() {
            return Preconditions.checkNotNull(component.getSharedPreferences(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppSettingsProvider implements Provider<AppSettings> {
        private final CommonComponent component;

        AppSettingsProvider(CommonComponent component) {
            this.component = component;
        }

        @Override
        public AppSettings get() {
            return Preconditions.checkNotNull(component.getAppSettings(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class NetworkStatusProvider implements Provider<NetworkStatus> {
        private final CommonComponent component;

        NetworkStatusProvider(CommonComponent component) {
            this.component = component;
        }

        @Override
        public NetworkStatus get() {
            return Preconditions.checkNotNull(component.getNetworkStatus(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ClockProvider implements Provider<Clock> {
        private final CommonComponent component;

        ClockProvider(CommonComponent component) {
            this.component = component;
        }

        @Override
        public Clock get() {
            return Preconditions.checkNotNull(component.getClock(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ConfigProvider implements Provider<Config> {
        private final CommonComponent component;

        ConfigProvider(CommonComponent component) {
            this.component = component;
        }

        @Override
        public Config get() {
            return Preconditions.checkNotNull(component.getConfig(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ThemeManagerProvider implements Provider<ThemeManager> {
        private final CommonComponent component;

        ThemeManagerProvider(CommonComponent component) {
            this.component = component;
        }

        @Override
        public ThemeManager get() {
            return Preconditions.checkNotNull(component.getThemeManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class PreferenceStoreProvider implements Provider<PreferenceStore> {
        private final CommonComponent component;

        PreferenceStoreProvider(CommonComponent component) {
            this.component = component;
        }

        @Override
        public PreferenceStore get() {
            return Preconditions.checkNotNull(component.getPreferenceStore(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ContextProvider implements Provider<Context> {
        private final CommonComponent component;

        ContextProvider(CommonComponent component) {
            this.component = component;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNull(component.getContext(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private Provider<ConnectivityUtils> connectivityUtilsProvider;
    private Provider<VideoPlayerSession> videoPlayerSessionProvider;
    private Provider<UserAgentInterceptor> userAgentInterceptorProvider;
    private Provider<VideoPlaybackController> videoPlaybackControllerProvider;
    private Provider<ServiceFactory> serviceFactoryProvider;
    private Provider<BririRioMapper> bririRioMapperProvider;
    private Provider<VideoSessionService> videoSessionServiceProvider;
    private Provider<BririRioThemeUtil> bririRioThemeUtilProvider;
    private Provider<VideoAnalyticsTracker> videoAnalyticsTrackerProvider;
    private Provider<ThreadExecutor> threadExecutorProvider;
    private Provider<VideoAnalyticsObserver> videoAnalyticsObserverProvider;
    private Provider<TablesApi> tablesApiProvider;
    private Provider<CrashlyticsPlayerObserver> crashlyticsPlayerObserverProvider;
    private Provider<SportDataRepository> sportDataRepositoryProvider;
    private Provider<CompositePlayerObserver> compositePlayerObserverProvider;
    private Provider<IntentUtils> intentUtilsProvider;
    private Provider<EventReporter> eventReporterProvider;
    private Provider<DeviceInfo> deviceInfoProvider;
    private Provider<ScreenTracker> screenTrackerProvider;
    private Provider<RatingsManager> ratingsManagerProvider;
    private Provider<ConfigResourceLoader> configResourceLoaderProvider;
    private Provider<AppVersionUtils> appVersionUtilsProvider;
    private Provider<Config> configProvider;
    private Provider<StandingsApi> standingsApiProvider;
    private Provider<HttpClientFactory> httpClientFactoryProvider;
    private Provider<FixturesService> fixturesServiceProvider;
    private Provider<HeaderInterceptor> headerInterceptorProvider;
    private Provider<SchedulesService> schedulesServiceProvider;
    private Provider<CachePolicyInterceptor> cachePolicyInterceptorProvider;
    private Provider<MatchPlayService> matchPlayServiceProvider;
    private Provider<LoggingInterceptor> loggingInterceptorProvider;
    private Provider<j.a.l_2> mainSchedulerProvider;
    private Provider<m.c0> httpClientProvider;
    private Provider<j.a.l_2> ioSchedulerProvider;
    private Provider<ConfigInterface> configInterfaceProvider;
    private Provider<LoginService> loginServiceProvider;
    private Provider<ConfigRepository> configRepositoryProvider;
    private Provider<Clock> clockProvider;
    private Provider<RemoteSettings> remoteSettingsProvider;
    private Provider<BuildInfo> buildInfoProvider;
    private Provider<OnboardingState> onboardingStateProvider;
    private Provider<NetworkStatus> networkStatusProvider;
    private Provider<VideoPlayerLauncher> videoPlayerLauncherProvider;
    private Provider<AssetLoader> assetLoaderProvider;
    private Provider<SportUtils> sportUtilsProvider;
    private Provider<ArticleService> articleServiceProvider;
    private Provider<ArticleItemDeserializer> articleItemDeserializerProvider;
    private Provider<MyTeamsService> myTeamsServiceProvider;
    private Provider<LorreBexItemDeserializer> lorreBexItemDeserializerProvider;
    private Provider<BririRioArticleDeserializer> bririRioArticleDeserializerProvider;
    private Provider<BririRioFormatter> bririRioFormatterProvider;
    private Provider<BelnoVikItemDeserializer> belnoVikItemDeserializerProvider;
    private Provider<VideoItemParser> videoItemParserProvider;
    private Provider<Context> contextProvider;
    private Provider<VideoDeserializer> videoDeserializerProvider;
    private Provider<StartupConfig> startupConfigProvider;
    private Provider<ItemDeserializerRegistry> itemDeserializerRegistryProvider;
    private Provider<AppEnvironment> appEnvironmentProvider;
    private Provider<ConfigIndexDeserializer> configIndexDeserializerProvider;
    private Provider<PreferenceStore> preferenceStoreProvider;
    private Provider<ArticleListToConfigIndexDeserializer> articleListToConfigIndexDeserializerProvider;
    private Provider<ThemeManager> themeManagerProvider;
    private Provider<ConfigIndexService> configIndexServiceProvider;
    private Provider<DisplayUtils> displayUtilsProvider;
    private Provider<ResourceUtils> resourceUtilsProvider;
    private Provider<AppNavigator> appNavigatorProvider;
    private Provider<AppSettings> appSettingsProvider;
    private Provider<g.f.d.f_2> gsonProvider;
    private Provider<SharedPreferences> sharedPreferencesProvider;
    private Provider<FlavourUserTeams> flavourUserTeamsProvider;
    private Provider<GoogleAdsConsent> googleAdsConsentProvider;
    private Provider<LoginStateStore> loginStateStoreProvider;
    private Provider<ConsentManager> consentManagerProvider;
    private Provider<EntitlementStore> entitlementStoreProvider;
    private Provider<ConsentChecker> consentCheckerProvider;
    private Provider<LoginManager> loginManagerProvider;
    private Provider<VideoListAccess> videoListAccessProvider;
    private Provider<StartupManager> startupManagerProvider;
    private Provider<VideoConfigFactory> videoConfigFactoryProvider;
    private Provider<AnalyticsTracker> analyticsTrackerProvider;
    private Provider<VideoSessionFactory> videoSessionFactoryProvider;
    private Provider<AppInitializer> appInitializerProvider;
    private Provider<VideoListBridge> videoListBridgeProvider;
    private Provider<NavigationRouter> navigationRouterProvider;
    private Provider<BridgeVideoPlugin> bridgeVideoPluginProvider;
    private Provider<PlaybackTracker> playbackTrackerProvider;
    private Provider<VideoSessionConfig> videoSessionConfigProvider;
    private final CommonComponent appComponent;
    private final UtilsModule utilsModule;
    private final ApiClientModule apiClientFactory;
    private final VideoModule videoModule;
    private final ExtrasModule extrasModule;
    private final SettingsModule settingsModule;
    private final LiveEventTileModule bririRioModule;
    private final NotificationsModule notificationsModule;
    private final FlavourModule flavourModule;

    /**
     * Builds a new VideoConfigFactory on every call; nothing is cached.
     */
    private VideoConfigFactory createVideoConfigFactory() {
        return new VideoConfigFactory(createConsentRepository());
    }

    /**
     * Reads the context straight from the component rather than through contextProvider. A null
     * context throws before any DeviceInfo is built, and each call returns a new instance.
     */
    private DeviceInfo createDeviceInfo() {
        Context context = appComponent.getContext();
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
        return new DeviceInfo(context);
    }

    /**
     * Each launcher gets a fresh logger, player, playback dependencies and session. The login
     * manager and both observers are the scoped instances shared with the rest of the graph.
     * Config is null-checked before any of these arguments are built, so a null config fails
     * without creating them.
     */
    private VideoLauncher createVideoLauncher() {
        FlavourModule module = flavourModule;
        Config config = appComponent.getConfig();
        Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable component method");
        return FlavourModule_ProvideVideoLauncherFactory.provideVideoLauncher(module, config, new VideoPlayerLogger(),
                new BrightcoveVideoPlayer(), loginManagerProvider.get(), compositePlayerObserverProvider.get(),
                videoAnalyticsObserverProvider.get(), createPlaybackDependencies(), createVideoPlayerSession());
    }

    /**
     * New UserPreferences per call over the component's PreferenceStore; a null store throws
     * NullPointerException with the message below.
     */
    private UserPreferences createUserPreferences() {
        PreferenceStore preferenceStore = appComponent.getPreferenceStore();
        Preconditions.checkNotNull(preferenceStore, "Cannot return null from a non-@Nullable component method");
        return new UserPreferences(preferenceStore);
    }

    /**
     * Same pattern as createDeviceInfo. resourceUtilsProvider offers the same type through
     * contextProvider.
     */
    private ResourceUtils createResourceUtils() {
        Context context = appComponent.getContext();
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
        return new ResourceUtils(context);
    }

    /**
     * The presenter is created before the preference store is checked, so a null store fails after
     * that work is already done. Presenter and player dependencies are new on every call.
     */
    private VideoNavigator createVideoNavigator() {
        VideoModule module = videoModule;
        VideoPlaybackController videoPresenter = createVideoPresenter();
        LoginManager loginManager = loginManagerProvider.get();
        PreferenceStore preferenceStore = appComponent.getPreferenceStore();
        Preconditions.checkNotNull(preferenceStore, "Cannot return null from a non-@Nullable component method");
        return VideoModule_ProvideVideoNavigatorFactory.provideVideoNavigator(module, videoPresenter, loginManager,
                preferenceStore, createVideoPlayerDependencies());
    }

    /**
     * Returns a new factory with a new VideoConfigFactory on each call, while the session service
     * and login manager are the scoped instances. The config factory is built before the
     * AppEnvironment null check, so a null environment fails after that work.
     */
    private VideoSessionFactory createVideoSessionFactory() {
        VideoSessionService videoSessionService = videoSessionServiceProvider.get();
        LoginManager loginManager = loginManagerProvider.get();
        VideoConfigFactory videoConfigFactory = createVideoConfigFactory();
        AppEnvironment appEnvironment = appComponent.getAppEnvironment();
        Preconditions.checkNotNull(appEnvironment, "Cannot return null from a non-@Nullable component method");
        return new VideoSessionFactory(videoSessionService, loginManager, videoConfigFactory, appEnvironment);
    }

    /**
     * Assignment order in this method matters. Each create(...) call receives the current value of
     * a provider field, not the field itself. A field read here before it is assigned passes null
     * into that factory, and the failure only shows up on the first get(). Keep every provider
     * assigned above its first use.
     */
    private void initialize(AnalyticsModule analyticsModule, AppModule appModule, StartupModule startupModule,
            LoginModule loginModule, FlavourModule flavourModule, NetworkModule networkModule, DataModule dataModule,
            RatingsModule ratingsModule, ApiClientModule apiClientModule, ApiModule apiModule,
            VideoLaunchModule videoLaunchModule, UtilsModule utilsModule, ExtrasModule extrasModule,
            ArticleModule articleModule, SkyBetModule lorreBexModule, ConfigModule configModule,
            NotificationsModule notificationsModule, MatchSelectorModule belnoVikModule,
            LiveEventTileModule bririRioModule, InterceptorModule interceptorModule, VideoModule videoModule,
            SettingsModule settingsModule, CommonComponent commonComponent) {
        // Context is assigned first because the startup, analytics, asset, deserializer, ratings,
        // connectivity and resource factories below all take contextProvider.
        contextProvider = new ContextProvider(commonComponent);
        startupConfigProvider = DoubleCheck.provider(StartupModule_ProvideStartupConfigFactory.create(startupModule));
        appEnvironmentProvider = new AppEnvironmentProvider(commonComponent);
        preferenceStoreProvider = new PreferenceStoreProvider(commonComponent);
        themeManagerProvider = new ThemeManagerProvider(commonComponent);
        displayUtilsProvider = UtilsModule_ProvideDisplayUtilsFactory.create(utilsModule);
        // DoubleCheck.provider memoizes: the first get() builds the object under a lock, and every
        // later get() returns that same instance for the life of this component. Unwrapped
        // providers such as displayUtilsProvider run their factory on every get(). A scoped
        // consumer like the navigator therefore keeps whichever DisplayUtils it received when it
        // was first built.
        appNavigatorProvider = DoubleCheck.provider(AppModule_ProvideAppNavigatorFactory.create(appModule,
                themeManagerProvider, displayUtilsProvider));
        gsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(networkModule));
        flavourUserTeamsProvider = DoubleCheck.provider(LoginModule_ProvideFlavourUserTeamsFactory.create(loginModule,
                preferenceStoreProvider, appNavigatorProvider, gsonProvider));
        loginStateStoreProvider = DoubleCheck.provider(LoginModule_ProvideLoginStateStoreFactory.create(loginModule,
                preferenceStoreProvider));
        entitlementStoreProvider = DoubleCheck.provider(FlavourModule_ProvideEntitlementStoreFactory.create(
                flavourModule, preferenceStoreProvider));
        // Scoped and placed after the three stores it reads. Startup, video launch, navigation,
        // the session factories and video list access all take this one instance.
        loginManagerProvider = DoubleCheck.provider(LoginModule_ProvideLoginManagerFactory.create(loginModule,
                preferenceStoreProvider, loginStateStoreProvider, entitlementStoreProvider));
        // Takes context, startup config, environment, user teams and login manager, so it cannot
        // move above any of those assignments.
        startupManagerProvider = DoubleCheck.provider(StartupModule_ProvideStartupManagerFactory.create(startupModule,
                contextProvider, startupConfigProvider, appEnvironmentProvider, flavourUserTeamsProvider,
                loginManagerProvider));
        analyticsTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsTrackerFactory.create(
                analyticsModule, contextProvider, appEnvironmentProvider));
        // Scoped; takes the startup manager and the analytics tracker, so both must already be
        // assigned.
        appInitializerProvider = DoubleCheck.provider(FlavourModule_ProvideAppInitializerFactory.create(flavourModule,
                startupManagerProvider, analyticsTrackerProvider));
        navigationRouterProvider = DoubleCheck.provider(AppModule_ProvideNavigationRouterFactory.create(appModule));
        // One PlaybackTracker per component. Both the unscoped analytics tracker and the scoped
        // analytics observer take this provider, so they share the same tracker.
        playbackTrackerProvider = DoubleCheck.provider(PlaybackTracker_Factory.create());
        connectivityUtilsProvider = ConnectivityUtils_Factory.create(contextProvider);
        userAgentInterceptorProvider = UserAgentInterceptor_Factory.create(UserAgent_Factory.create());
        serviceFactoryProvider = ServiceFactory_Factory.create(connectivityUtilsProvider, userAgentInterceptorProvider);
        // The video session service and the login service are built from serviceFactoryProvider,
        // whose only inputs are connectivity utils and the user-agent interceptor. They do not
        // take httpClientProvider, so the header, cache-policy and logging interceptors wired into
        // that client are not among their inputs.
        videoSessionServiceProvider = DoubleCheck.provider(NetworkModule_ProvideVideoSessionServiceFactory.create(
                networkModule, serviceFactoryProvider));
        // Unscoped, but its only consumer here is the scoped observer below, which keeps the
        // instance from its first build.
        videoAnalyticsTrackerProvider = VideoModule_ProvideVideoAnalyticsTrackerFactory.create(videoModule,
                playbackTrackerProvider);
        videoAnalyticsObserverProvider = DoubleCheck.provider(VideoAnalyticsObserver_Factory.create(
                playbackTrackerProvider, videoAnalyticsTrackerProvider));
        crashlyticsPlayerObserverProvider = CrashlyticsPlayerObserver_Factory.create(VideoPlayerLogger_Factory.create());
        // Scoped composite. Its second observer comes from an unscoped factory, so the composite
        // keeps whichever instance it received at first build. It shares the scoped analytics
        // observer with videoPlaybackControllerProvider and createVideoLauncher.
        compositePlayerObserverProvider = DoubleCheck.provider(CompositePlayerObserver_Factory.create(
                videoAnalyticsObserverProvider, crashlyticsPlayerObserverProvider));
        eventReporterProvider = DoubleCheck.provider(AnalyticsModule_ProvideEventReporterFactory.create(
                analyticsModule, contextProvider, appEnvironmentProvider));
        screenTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvideScreenTrackerFactory.create(
                analyticsModule, contextProvider, appEnvironmentProvider));
        configResourceLoaderProvider = ConfigResourceLoader_Factory.create(contextProvider);
        configProvider = new ConfigProvider(commonComponent);
        httpClientFactoryProvider = HttpClientFactory_Factory.create(connectivityUtilsProvider,
                userAgentInterceptorProvider, CacheInterceptor_Factory.create());
        headerInterceptorProvider = InterceptorModule_ProvideHeaderInterceptorFactory.create(interceptorModule);
        cachePolicyInterceptorProvider = InterceptorModule_ProvideCachePolicyInterceptorFactory.create(
                interceptorModule);
        loggingInterceptorProvider = InterceptorModule_ProvideLoggingInterceptorFactory.create(interceptorModule);
        // One scoped client is shared by every service built from httpClientProvider below:
        // config, article, my-teams, tables, standings, fixtures, schedules and match-play.
        // Because the client is scoped, these services all get the interceptors from that single
        // build rather than a set per service.
        httpClientProvider = DoubleCheck.provider(NetworkModule_ProvideHttpClientFactory.create(networkModule,
                httpClientFactoryProvider, headerInterceptorProvider, cachePolicyInterceptorProvider,
                loggingInterceptorProvider));
        configInterfaceProvider = DoubleCheck.provider(ApiModule_ProvideConfigInterfaceFactory.create(apiModule,
                httpClientProvider));
        // Unscoped. The scoped remoteSettingsProvider below keeps the repository it received at
        // first build, and any other consumer would get a separate one.
        configRepositoryProvider = ConfigModule_ProvideConfigRepositoryFactory.create(configModule,
                configResourceLoaderProvider, configProvider, configInterfaceProvider);
        clockProvider = new ClockProvider(commonComponent);
        remoteSettingsProvider = DoubleCheck.provider(FlavourModule_ProvideRemoteSettingsFactory.create(flavourModule,
                preferenceStoreProvider, configRepositoryProvider, clockProvider));
        buildInfoProvider = DoubleCheck.provider(FlavourModule_ProvideBuildInfoFactory.create(flavourModule,
                contextProvider));
        onboardingStateProvider = DoubleCheck.provider(AppModule_ProvideOnboardingStateFactory.create(appModule,
                preferenceStoreProvider));
        networkStatusProvider = new NetworkStatusProvider(commonComponent);
        videoPlayerLauncherProvider = DoubleCheck.provider(VideoLaunchModule_ProvideVideoPlayerLauncherFactory.create(
                videoLaunchModule, themeManagerProvider, displayUtilsProvider, networkStatusProvider));
        assetLoaderProvider = DoubleCheck.provider(AppModule_ProvideAssetLoaderFactory.create(appModule,
                contextProvider));
        sportUtilsProvider = DoubleCheck.provider(AppModule_ProvideSportUtilsFactory.create(appModule));
        articleServiceProvider = DoubleCheck.provider(ApiModule_ProvideArticleServiceFactory.create(apiModule,
                httpClientProvider));
        articleItemDeserializerProvider = ArticleModule_ProvideArticleItemDeserializerFactory.create(articleModule,
                gsonProvider, contextProvider);
        myTeamsServiceProvider = DoubleCheck.provider(ApiModule_ProvideMyTeamsServiceFactory.create(apiModule,
                httpClientProvider, articleItemDeserializerProvider));
        lorreBexItemDeserializerProvider = SkyBetModule_ProvideSkyBetItemDeserializerFactory.create(lorreBexModule,
                contextProvider);
        bririRioArticleDeserializerProvider =
                LiveEventTileModule_ProvideLiveEventTileArticleDeserializerFactory.create(bririRioModule);
        bririRioFormatterProvider = LiveEventTileModule_ProvideLiveEventTileFormatterFactory.create(
                bririRioModule);
        belnoVikItemDeserializerProvider = MatchSelectorModule_ProvideMatchSelectorItemDeserializerFactory.create(
                belnoVikModule);
        videoItemParserProvider = VideoModule_ProvideVideoItemParserFactory.create(videoModule);
        videoDeserializerProvider = VideoModule_ProvideVideoDeserializerFactory.create(videoModule,
                videoItemParserProvider, configProvider);
        // The registry is unscoped and combines seven deserializer sources, including a header
        // deserializer factory created inline. Both index deserializers take it, so they must stay
        // below this line. Behind the scoped configIndexServiceProvider, the instances are fixed
        // at that service's first build.
        itemDeserializerRegistryProvider = ItemDeserializerRegistry_Factory.create(articleItemDeserializerProvider,
                lorreBexItemDeserializerProvider, bririRioArticleDeserializerProvider,
                bririRioFormatterProvider, MatchSelectorHeaderDeserializer_Factory.create(),
                belnoVikItemDeserializerProvider, videoDeserializerProvider);
        configIndexDeserializerProvider = ConfigIndexDeserializer_Factory.create(itemDeserializerRegistryProvider);
        articleListToConfigIndexDeserializerProvider = ArticleListToConfigIndexDeserializer_Factory.create(
                itemDeserializerRegistryProvider);
        // Scoped, so the index deserializers it receives come from its first build and are reused
        // afterwards.
        configIndexServiceProvider = DoubleCheck.provider(NetworkModule_ProvideConfigIndexServiceFactory.create(
                networkModule, httpClientProvider, configIndexDeserializerProvider,
                articleListToConfigIndexDeserializerProvider));
        resourceUtilsProvider = ResourceUtils_Factory.create(contextProvider);
        appSettingsProvider = new AppSettingsProvider(commonComponent);
        sharedPreferencesProvider = new SharedPreferencesProvider(commonComponent);
        // Both consent providers here are unscoped, and each is given its own inline factory for
        // the same consent dependency. Nothing in this component makes them share one instance of
        // it.
        googleAdsConsentProvider = GoogleAdsConsent_Factory.create(SourcepointConsent_Factory.create());
        // consentManagerProvider is not wrapped in DoubleCheck. This component therefore does not
        // make consentCheckerProvider, videoConfigFactoryProvider and videoPlayerSessionProvider
        // share one ConsentManager.
        consentManagerProvider = ConsentManager_Factory.create(sharedPreferencesProvider,
                SourcepointConsent_Factory.create(), googleAdsConsentProvider, configProvider);
        consentCheckerProvider = ConsentChecker_Factory.create(consentManagerProvider);
        videoListAccessProvider = VideoListAccess_Factory.create(loginManagerProvider, loginStateStoreProvider);
        videoConfigFactoryProvider = VideoConfigFactory_Factory.create(consentManagerProvider);
        // Provider-based counterpart of createVideoSessionFactory. Both paths use the scoped
        // session service and login manager and differ only in where the config factory comes
        // from.
        videoSessionFactoryProvider = VideoSessionFactory_Factory.create(videoSessionServiceProvider,
                loginManagerProvider, videoConfigFactoryProvider, appEnvironmentProvider);
        videoListBridgeProvider = VideoListBridge_Factory.create(videoListAccessProvider);
        bridgeVideoPluginProvider = BridgeVideoPlugin_Factory.create(videoSessionFactoryProvider, themeManagerProvider,
                displayUtilsProvider, videoListBridgeProvider);
        videoSessionConfigProvider = VideoSessionConfig_Factory.create(configProvider);
        // The session config is unscoped, so each VideoPlayerSession built here can carry its own
        // VideoSessionConfig and ConsentManager.
        videoPlayerSessionProvider = VideoPlayerSession_Factory.create(configProvider, videoSessionConfigProvider,
                consentManagerProvider);
        // The logger and player come from factories created inline, so no other provider shares
        // them. The login manager and both observers are the scoped instances.
        videoPlaybackControllerProvider = VideoPlaybackController_Factory.create(configProvider,
                VideoPlayerLogger_Factory.create(), BrightcoveVideoPlayer_Factory.create(), bridgeVideoPluginProvider,
                loginManagerProvider, compositePlayerObserverProvider, videoAnalyticsObserverProvider,
                videoPlayerSessionProvider);
        bririRioMapperProvider = LiveEventTileModule_ProvideLiveEventTileMapperFactory.create(
                bririRioModule);
        bririRioThemeUtilProvider = LiveEventTileModule_ProvideLiveEventTileThemeUtilFactory.create(
                bririRioModule, bririRioMapperProvider);
        threadExecutorProvider = new ApplicationProvider2(commonComponent);
        tablesApiProvider = DoubleCheck.provider(ApiModule_ProvideTablesApiFactory.create(apiModule,
                httpClientProvider));
        // Executor, article service, tables API, asset loader and sport utils must all be assigned
        // above. The repository is scoped, so it keeps the executor it was handed at first build.
        sportDataRepositoryProvider = DoubleCheck.provider(DataModule_ProvideSportDataRepositoryFactory.create(
                dataModule, threadExecutorProvider, articleServiceProvider, tablesApiProvider, assetLoaderProvider,
                sportUtilsProvider));
        intentUtilsProvider = DoubleCheck.provider(AppModule_ProvideIntentUtilsFactory.create(appModule,
                contextProvider));
        deviceInfoProvider = DeviceInfo_Factory.create(contextProvider);
        // deviceInfoProvider is unscoped, but the scoped ratings manager keeps the DeviceInfo it
        // received at first build.
        ratingsManagerProvider = DoubleCheck.provider(RatingsModule_ProvideRatingsManagerFactory.create(ratingsModule,
                contextProvider, preferenceStoreProvider, deviceInfoProvider));
        appVersionUtilsProvider = DoubleCheck.provider(AppModule_ProvideAppVersionUtilsFactory.create(appModule));
        standingsApiProvider = DoubleCheck.provider(ApiModule_ProvideStandingsApiFactory.create(apiModule,
                httpClientProvider));
        fixturesServiceProvider = DoubleCheck.provider(ApiModule_ProvideFixturesServiceFactory.create(apiModule,
                httpClientProvider));
        schedulesServiceProvider = DoubleCheck.provider(ApiModule_ProvideSchedulesServiceFactory.create(apiModule,
                httpClientProvider));
        matchPlayServiceProvider = DoubleCheck.provider(ApiModule_ProvideMatchPlayServiceFactory.create(apiModule,
                httpClientProvider));
        // No provider built in this method takes the scheduler providers, so it does not matter
        // that they come last.
        mainSchedulerProvider = new MainSchedulerProvider(commonComponent);
        ioSchedulerProvider = new DependencyProvider2(commonComponent);
        // Built from serviceFactoryProvider like the video session service, not from the shared
        // httpClientProvider.
        loginServiceProvider = DoubleCheck.provider(NetworkModule_ProvideLoginServiceFactory.create(networkModule,
                serviceFactoryProvider));
    }
}
