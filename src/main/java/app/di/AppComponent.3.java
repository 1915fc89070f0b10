package app.di;

import android.content.Context;
import android.content.SharedPreferences;
import com.welravel.digitalcontent.brightcoveplayer.PlayerLauncher;
import com.welravel.navigation.NavigationRouter;
import com.welravel.sourcepoint.ConsentUtils;
import com.welravel.sourcepoint.GoogleAdsConsent;
import com.welravel.sportnews.application.AppInitializer;
import com.welravel.sportnews.common.AnalyticsBaseActivityPlugin;
import com.welravel.sportnews.common.AppVersionChecker;
import com.welravel.sportnews.common.webview_container.AbstractWebViewActivity;
import com.welravel.sportnews.common.webview_container.AbstractWebViewActivityMembersInjector;
import com.welravel.sportnews.common.webview_container.WebViewActivity;
import com.welravel.sportnews.common.webview_container.WebViewActivityMembersInjector;
import com.welravel.sportnews.common.webview_container.injection.WebViewComponent;
import com.welravel.sportnews.common.webview_container.di.WebViewModule;
import com.welravel.sportnews.feature.about_menu.AboutActivity;
import com.welravel.sportnews.feature.about_menu.AboutMenuFragment;
import com.welravel.sportnews.feature.article_list.ArticleListActivity;
import com.welravel.sportnews.feature.article_list.article_web_view.FixtureNotificationHelper;
import com.welravel.sportnews.feature.article_list.article_web_view.MatchWebViewActivity;
import com.welravel.sportnews.feature.article_list.article_web_view.injection.ArticleWebViewComponent;
import com.welravel.sportnews.feature.article_list.article_web_view.injection.ArticleWebViewModule;
import com.welravel.sportnews.feature.article_list.injection.ArticleListComponent;
import com.welravel.sportnews.feature.article_list.di.ArticleListModule;
import com.welravel.sportnews.feature.fixtures.FixtureTagManager;
import com.welravel.sportnews.feature.fixtures.FixturesActivity;
import com.welravel.sportnews.feature.fixtures.injection.FixturesComponent;
import com.welravel.sportnews.feature.fixtures.injection.FixturesContainerComponent;
import com.welravel.sportnews.feature.fixtures.injection.FixturesContainerModule;
import com.welravel.sportnews.feature.fixtures.b0.FixturesModule;
import com.welravel.sportnews.feature.home.MainActivity;
import com.welravel.sportnews.feature.live_score.LiveScoreView;
import com.welravel.sportnews.feature.login.JwtLoginSession;
import com.welravel.sportnews.feature.login.SubscriptionManager;
import com.welravel.sportnews.feature.login.injection.LoginComponent;
import com.welravel.sportnews.feature.login.injection.LoginModule;
import com.welravel.sportnews.feature.login_prompt.LoginPromptActivity;
import com.welravel.sportnews.feature.match_play.injection.MatchPlayComponent;
import com.welravel.sportnews.feature.match_play.inject.MatchPlayModule;
import com.welravel.sportnews.feature.my_teams.ManageTeamsSnackbarPresenter;
import app.di.MyTeamsActivityComponent;
import com.welravel.sportnews.feature.my_teams.injection.MyTeamsActivityModule;
import app.di.MyTeamsFragmentComponent;
import com.welravel.sportnews.feature.my_teams.injection.MyTeamsFragmentModule;
import com.welravel.sportnews.feature.my_teams.network.models.FlavourUserTeams;
import com.welravel.sportnews.feature.news_pager.NewsPagerActivity;
import com.welravel.sportnews.feature.news_pager.injection.NewsPagerComponent;
import com.welravel.sportnews.feature.news_pager.di.NewsPagerModule;
import com.welravel.sportnews.feature.notifications.deeplinking.DeepLinkHandler;
import com.welravel.sportnews.feature.onboarding.OnboardingStateStore;
import com.welravel.sportnews.feature.onboarding.injection.OnboardingComponent;
import com.welravel.sportnews.feature.onboarding.callbacks.OnboardingModule;
import com.welravel.sportnews.feature.preferences.PreferencesActivity;
import com.welravel.sportnews.feature.privacy_settings.PrivacyActivity;
import com.welravel.sportnews.feature.sap_articles.fullscreen_images.FullscreenImagesFragment;
import com.welravel.sportnews.feature.sap_articles.fullscreen_images.FullscreenImagesFragmentMembersInjector;
import com.welravel.sportnews.feature.sap_articles.injection.FullscreenImagesComponent;
import app.di.SapArticlesComponent;
import com.welravel.sportnews.feature.sap_articles.callbacks.SapArticlesModule;
import com.welravel.sportnews.feature.schedules.injection.SchedulesComponent;
import com.welravel.sportnews.feature.schedules.di.SchedulesModule;
import com.welravel.sportnews.feature.splash.FlavourSplashActivity;
import com.welravel.sportnews.feature.splash.SplashBaseActivity;
import com.welravel.sportnews.feature.splash.SplashMembersInjector;
import com.welravel.sportnews.feature.tables.injection.TableFragmentComponent;
import com.welravel.sportnews.feature.tables.injection.TableFragmentModule;
import com.welravel.sportnews.feature.tables.injection.TablesComponent;
import com.welravel.sportnews.feature.tables.di.TablesModule;
import com.welravel.sportnews.feature.ticket.SkyTicketActivity;
import com.welravel.sportnews.feature.video.AdUrlBuilder;
import com.welravel.sportnews.feature.video.AdsManager;
import com.welravel.sportnews.feature.video.DialogHelper;
import com.welravel.sportnews.feature.video.VideoErrorDialogManager;
import com.welravel.sportnews.feature.video.VideoErrorHandler;
import com.welravel.sportnews.feature.video.injection.VideoComponent;
import com.welravel.sportnews.feature.video.di.VideoModule;
import com.welravel.sportnews.feature.video.observers.CrashlyticsPlayerObserver;
import com.welravel.sportnews.feature.video.observers.PlayerObserverGroup;
import com.welravel.sportnews.feature.video.observers.VideoAnalyticsInterface;
import com.welravel.sportnews.feature.video.observers.VideoAnalyticsObserver;
import com.welravel.sportnews.feature.video_list.PackageWarningResolver;
import com.welravel.sportnews.feature.video_list.injection.VideoListComponent;
import com.welravel.sportnews.feature.video_list.injection.VideoListModule;
import com.welravel.sportnews.navigation.BaseViewPagerFragment;
import com.welravel.sportnews.navigation.NavigationMenuPresenter;
import com.welravel.sportnews.navigation.NavigationViews;
import com.welravel.sportnews.utils.AppVersionProvider;
import com.welravel.sportnews.utils.ShareIntentBroadcastReceiver;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.daldelia.apps.di.CommonComponent;
import com.daldelia.apps.di.ImageLoader;
import com.daldelia.apps.di.UtilsModule;
import com.daldelia.apps.di.UtilsModuleFactory;
import com.daldelia.apps.network.config.Config;
import com.daldelia.apps.network.config.ConfigResourceLoader;
import com.daldelia.apps.ui.TypefaceCache;
import com.daldelia.apps.utils.Clock;
import com.daldelia.apps.utils.ConnectivityChecker;
import com.daldelia.apps.utils.DeviceUtils;
import com.daldelia.apps.utils.scheduling.SchedulerProvider;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.di.config.BaseActivity;
import lib.core.base.BaseActivityMembersInjector;
import app.analytics.privacy.AnalyticsEventHandler;
import app.bus.core.EventBusWrapper;
import app.analytics2.AnalyticsTracker;
import lib.core.data.analytics.di.AnalyticsModule;
import lib.core.data.analytics.di.AnalyticsModuleFirebaseFactory;
import lib.core.data.analytics.di.AnalyticsModuleTrackerFactory;
import lib.core.data.live.di.LiveEventModule;
import lib.core.data.live.di.LiveEventModuleMapperFactory;
import lib.core.data.live.di.LiveEventModuleTileFactory;
import app.briririo.util.BririRioMapper;
import lib.core.framework.SchedulerInjector;
import app.teldavo.AdRequestFactory;
import app.analytics.article.NavigationAnalytics;
import app.video.token.VideoTokenManager;
import app.video.token.VideoTokenApi;
import lib.core.sport.feature.navigation.EventNavigator;
import app.epg.navigation.LiveVideoLauncher;
import lib.core.sport.feature.navigation.LoginNavigator;
import app.notifications.MatchIntentFactory;
import app.notifications.NotificationIntents;
import app.notifications.NotificationRouter;
import lib.core.sport.feature.notification.injection.DeepLinkModule;
import lib.core.sport.feature.notification.injection.DeepLinkModuleHandlerFactory;
import lib.core.sport.feature.notification.injection.NotificationsComponent;
import app.notifications.deeplinking.NotificationsModule;
import app.locale.LanguageInterceptor;
import app.sport.video.consent.ConsentManager;
import app.sport.video.consent.PushNotificationManager;
import app.sport.video.consent.VideoLauncher;
import app.sport.video.consent.VideoPlaybackController;
import app.sport.video.consent.events.EventManager;
import app.video.di.BridgeVideoPlugin;
import app.video.di.EntitlementChecker;
import com.mobile.app.net.client.CachingClient;
import com.mobile.app.net.client.NetworkClient;
import app.net.territory.CachePolicyInterceptor;
import app.net.territory.NoCacheInterceptor;
import app.net.territory.TerritoryHeaderInterceptor;
import app.lifecycle.AppPreferences;
import app.lifecycle.OptInFlow;

/**
 * Dagger component implementation that wires the app's dependencies and subcomponents.
 */
public final class AppComponent implements FlavourComponent {
    /**
     * These provider fields are not final and are not assigned where they are declared, so each
     * one is null until assigned. Every inject or get method that reads one throws
     * NullPointerException from get() if it runs before that assignment.
     */
    private Provider<Clock> clockProvider;
    private Provider<CachePolicyInterceptor> cachePolicyInterceptorProvider;
    private Provider<CachingClient> cachingClientProvider;
    private Provider<VideoTokenApi> videoTokenApiProvider;
    private Provider<VideoAnalyticsInterface> videoAnalyticsInterfaceProvider;
    private Provider<VideoAnalyticsObserver> videoAnalyticsObserverProvider;
    private Provider<CrashlyticsPlayerObserver> crashlyticsPlayerObserverProvider;
    private Provider<PlayerObserverGroup> playerObserverGroupProvider;
    private Provider<AnalyticsEventHandler> analyticsEventHandlerProvider;
    private Provider<ConfigResourceLoader> configResourceLoaderProvider;
    private Provider<Config> configProvider;
    private Provider<NetworkClient> networkClientProvider;
    private Provider<TerritoryHeaderInterceptor> territoryHeaderInterceptorProvider;
    private Provider<LanguageInterceptor> languageInterceptorProvider;
    private Provider<NoCacheInterceptor> noCacheInterceptorProvider;
    private Provider<m.c0> httpClientProvider;
    private Provider<OptInFlow> optInFlowProvider;
    private Provider<DialogHelper> dialogHelperProvider;
    private Provider<DeviceUtils> deviceUtilsProvider;
    private Provider<Context> contextProvider;
    private Provider<NavigationAnalytics> navigationAnalyticsProvider;
    private Provider<EventBusWrapper> eventBusProvider;
    private Provider<AppPreferences> appPreferencesProvider;
    private Provider<TypefaceCache> typefaceCacheProvider;
    private Provider<ConnectivityChecker> connectivityCheckerProvider;
    private Provider<NavigationViews> navigationViewsProvider;
    private Provider<g.f.d.f_2> gsonProvider;
    private Provider<FlavourUserTeams> flavourUserTeamsProvider;
    private Provider<JwtLoginSession> loginSessionProvider;
    private Provider<PushNotificationManager> pushNotificationManagerProvider;
    private Provider<SubscriptionManager> subscriptionManagerProvider;
    private Provider<AppInitializer> appInitializerProvider;
    private Provider<NavigationRouter> navigationRouterProvider;
    private Provider<EventManager> eventManagerProvider;
    /**
     * The parent component and the modules are fixed for the component's lifetime. The private
     * helpers pass them to static factory methods on every call, so nothing those factories return
     * is cached by this class.
     */
    private final CommonComponent commonComponent;
    private final UtilsModule utilsModule;
    private final NavigationModule navigationModule;
    private final ConsentModule consentModule;
    private final DeepLinkModule deepLinkModule;
    private final LiveEventModule liveEventModule;
    private final AnalyticsModule analyticsModule;
    private final FlavourModule flavourModule;

    private final class FullscreenImagesComponentImpl implements FullscreenImagesComponent {
        private FullscreenImagesFragment injectFullscreenImagesFragment(FullscreenImagesFragment fragment) {
            ImageLoader imageLoader = AppComponent.this.commonComponent.imageLoader();
            // The image loader is fetched from the common component on every inject rather than
            // when this subcomponent is created. A null result throws NullPointerException with
            // this message instead of leaving the fragment holding null.
            Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
            FullscreenImagesFragmentMembersInjector.injectImageLoader(fragment, imageLoader);
            return fragment;
        }

        @Override
        public void inject(FullscreenImagesFragment fragment) {
            injectFullscreenImagesFragment(fragment);
        }
    }

    /** Exposes the common component's scheduler as a provider. */
    private static class CommonSchedulerProvider implements Provider<j.a.l_2> {
        private final CommonComponent commonComponent;

        CommonSchedulerProvider(CommonComponent commonComponent) {
            this.commonComponent = commonComponent;
        }

        @Override
        public j.a.l_2 get() {
            // The common component is queried again on every get() and nothing is cached here. A
            // null is therefore reported on each call, never when this provider is constructed.
            j.a.l_2 scheduler = commonComponent.scheduler();
            Preconditions.checkNotNull(scheduler, "Cannot return null from a non-@Nullable component method");
            return scheduler;
        }
    }

    /** Exposes the common component's context as a provider. */
    private static class CommonContextProvider implements Provider<Context> {
        private final CommonComponent commonComponent;

        CommonContextProvider(CommonComponent commonComponent) {
            this.commonComponent = commonComponent;
        }

        @Override
        public Context get() {
            // Like the scheduler provider, this re-reads the context on every get(). A null
            // context throws at the point of use rather than at construction.
            Context context = commonComponent.getContext();
            Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
            return context;
        }
    }

    /**
     * The connectivity checker comes straight from the utils module factory on each call, not from
     * a provider field. The typeface cache is checked before the entitlement checker is built.
     */
    private BridgeVideoPlugin getBridgeVideoPlugin() {
        VideoTokenManager videoTokenManager = getVideoTokenManager();
        TypefaceCache typefaceCache = commonComponent.typefaceCache();
        Preconditions.checkNotNull(typefaceCache, "Cannot return null from a non-@Nullable component method");
        ConnectivityChecker connectivityChecker = UtilsModuleFactory.provideConnectivityChecker(utilsModule);
        EntitlementChecker entitlementChecker = getEntitlementChecker();
        return new BridgeVideoPlugin(videoTokenManager, typefaceCache, connectivityChecker, entitlementChecker);
    }

    /**
     * Members are set superclass first: the scheduler and the base activity fields, then the
     * splash fields. The scheduler provider is requested and checked twice because the activity
     * receives it at two separate injection points, once through SchedulerInjector and once
     * through SplashMembersInjector.
     */
    private SplashBaseActivity injectSplashBaseActivity(SplashBaseActivity activity) {
        SchedulerProvider schedulerProvider = commonComponent.schedulerProvider();
        Preconditions.checkNotNull(schedulerProvider, "Cannot return null from a non-@Nullable component method");
        SchedulerInjector.injectSchedulerProvider(activity, schedulerProvider);
        EventBusWrapper eventBus = commonComponent.eventBus();
        Preconditions.checkNotNull(eventBus, "Cannot return null from a non-@Nullable component method");
        BaseActivityMembersInjector.injectEventBus(activity, eventBus);
        Config config = commonComponent.config();
        Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable component method");
        BaseActivityMembersInjector.injectConfig(activity, config);
        AppPreferences appPreferences = commonComponent.appPreferences();
        Preconditions.checkNotNull(appPreferences, "Cannot return null from a non-@Nullable component method");
        BaseActivityMembersInjector.injectAppPreferences(activity, appPreferences);
        // appInitializerProvider and optInFlowProvider must be assigned before any splash activity
        // is injected. If they are not, this line throws after the base members have already been
        // set.
        SplashMembersInjector.injectAppInitializer(activity, appInitializerProvider.get());
        SplashMembersInjector.injectOptInFlow(activity, optInFlowProvider.get());
        SchedulerProvider splashSchedulerProvider = commonComponent.schedulerProvider();
        Preconditions.checkNotNull(splashSchedulerProvider, "Cannot return null from a non-@Nullable component method");
        SplashMembersInjector.injectSchedulerProvider(activity, splashSchedulerProvider);
        return activity;
    }

    /**
     * Every call builds a new ConsentManager. Its ConsentUtils is separate from the one inside the
     * GoogleAdsConsent, so one call creates two ConsentUtils instances. Each AdsManager and
     * AdRequestFactory therefore holds its own ConsentManager over the same SharedPreferences and
     * Config.
     */
    private ConsentManager getConsentManager() {
        SharedPreferences sharedPreferences = commonComponent.sharedPreferences();
        Preconditions.checkNotNull(sharedPreferences, "Cannot return null from a non-@Nullable component method");
        ConsentUtils utils = new ConsentUtils();
        GoogleAdsConsent consent = getGoogleAdsConsent();
        Config config = commonComponent.config();
        Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable component method");
        return new ConsentManager(sharedPreferences, utils, consent, config);
    }

    /**
     * Fields are set in class-hierarchy order. The base activity members come first, then the
     * navigation views set through AbstractWebViewActivityMembersInjector, then the
     * WebViewActivity members.
     */
    private WebViewActivity injectWebViewActivity(WebViewActivity activity) {
        SchedulerProvider schedulerProvider = commonComponent.schedulerProvider();
        Preconditions.checkNotNull(schedulerProvider, "Cannot return null from a non-@Nullable component method");
        SchedulerInjector.injectSchedulerProvider(activity, schedulerProvider);
        EventBusWrapper eventBus = commonComponent.eventBus();
        Preconditions.checkNotNull(eventBus, "Cannot return null from a non-@Nullable component method");
        BaseActivityMembersInjector.injectEventBus(activity, eventBus);
        Config config = commonComponent.config();
        Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable component method");
        BaseActivityMembersInjector.injectConfig(activity, config);
        AppPreferences appPreferences = commonComponent.appPreferences();
        Preconditions.checkNotNull(appPreferences, "Cannot return null from a non-@Nullable component method");
        BaseActivityMembersInjector.injectAppPreferences(activity, appPreferences);
        AbstractWebViewActivityMembersInjector.injectNavigationViews(activity, navigationViewsProvider.get());
        WebViewActivityMembersInjector.injectSubscriptionManager(activity, subscriptionManagerProvider.get());
        WebViewActivityMembersInjector.injectWebViewHelper(activity, getWebViewHelper());
        return activity;
    }

    /**
     * The presenter is built fresh on every call. The router and navigation views come from
     * provider fields and the event bus from the common component, so presenters share only what
     * those sources share.
     */
    private ManageTeamsSnackbarPresenter getManageTeamsSnackbarPresenter() {
        EventBusWrapper eventBus = commonComponent.eventBus();
        Preconditions.checkNotNull(eventBus, "Cannot return null from a non-@Nullable component method");
        NavigationRouter navigationRouter = navigationRouterProvider.get();
        NavigationViews navigationViews = navigationViewsProvider.get();
        return new ManageTeamsSnackbarPresenter(eventBus, navigationRouter, navigationViews);
    }

    /**
     * The config is checked before anything else is constructed. After that, every call creates a
     * fresh VideoErrorHandler, PlayerLauncher, BridgeVideoPlugin and AdsManager. The subscription
     * manager, observer group and analytics observer come from provider fields instead.
     */
    private VideoLauncher getVideoLauncher() {
        Config config = commonComponent.config();
        Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable component method");
        VideoErrorHandler videoErrorHandler = new VideoErrorHandler();
        PlayerLauncher playerLauncher = new PlayerLauncher();
        BridgeVideoPlugin bridgeVideoPlugin = getBridgeVideoPlugin();
        SubscriptionManager subscriptionManager = subscriptionManagerProvider.get();
        PlayerObserverGroup playerObserverGroup = playerObserverGroupProvider.get();
        VideoAnalyticsObserver observer = videoAnalyticsObserverProvider.get();
        AdsManager adsManager = getAdsManager();
        return new VideoLauncher(config, videoErrorHandler, playerLauncher, bridgeVideoPlugin, subscriptionManager, playerObserverGroup, observer, adsManager);
    }

    /**
     * Building an AdsManager always builds a ConsentManager too, so every video launcher carries
     * its own consent state object.
     */
    private AdsManager getAdsManager() {
        Config config = commonComponent.config();
        Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable component method");
        AdUrlBuilder adUrlBuilder = getAdUrlBuilder();
        ConsentManager consentManager = getConsentManager();
        return new AdsManager(config, adUrlBuilder, consentManager);
    }

    private AdRequestFactory getAdRequestFactory() {
        return new AdRequestFactory(getConsentManager());
    }

    /**
     * Each checker gets its own PackageWarningResolver. That resolver still reads the subscription
     * manager and login session from provider fields.
     */
    private EntitlementChecker getEntitlementChecker() {
        return new EntitlementChecker(getPackageWarningResolver());
    }

    /**
     * Each call goes through getFirebaseAnalytics again, which re-reads the context and calls the
     * module factory. No FirebaseAnalytics instance is kept by this class.
     */
    private AnalyticsTracker getAnalyticsTracker() {
        return AnalyticsModuleTrackerFactory.provideTracker(analyticsModule, getFirebaseAnalytics());
    }

    /**
     * A null context throws before the module factory is reached.
     */
    private FirebaseAnalytics getFirebaseAnalytics() {
        AnalyticsModule module = this.analyticsModule;
        Context context = commonComponent.getContext();
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
        return AnalyticsModuleFirebaseFactory.provideFirebaseAnalytics(module, context);
    }

    private FixtureTagManager getFixtureTagManager() {
        return new FixtureTagManager(subscriptionManagerProvider.get(), pushNotificationManagerProvider.get());
    }

    /**
     * The app preferences are checked before the version provider is obtained. A null therefore
     * throws before getAppVersionProvider runs.
     */
    private AppVersionChecker getAppVersionChecker() {
        AppPreferences appPreferences = commonComponent.appPreferences();
        Preconditions.checkNotNull(appPreferences, "Cannot return null from a non-@Nullable component method");
        AppVersionProvider appVersionProvider = getAppVersionProvider();
        return new AppVersionChecker(appPreferences, appVersionProvider);
    }

    /**
     * Every call builds the whole video chain again. getLiveVideoLauncher calls getVideoLauncher,
     * which builds a BridgeVideoPlugin, an EntitlementChecker with its PackageWarningResolver, an
     * AdsManager and a ConsentManager. Only values read from provider fields or from the common
     * component can be shared with other objects. Everything created with new along the way
     * belongs to this presenter alone.
     */
    private NavigationMenuPresenter getNavigationMenuPresenter() {
        NavigationRouter navigationRouter = navigationRouterProvider.get();
        SubscriptionManager subscriptionManager = subscriptionManagerProvider.get();
        EventManager eventManager = eventManagerProvider.get();
        PushNotificationManager pushNotificationManager = pushNotificationManagerProvider.get();
        FlavourUserTeams teams = flavourUserTeamsProvider.get();
        EventBusWrapper eventBus = commonComponent.eventBus();
        Preconditions.checkNotNull(eventBus, "Cannot return null from a non-@Nullable component method");
        NavigationViews navigationViews = navigationViewsProvider.get();
        TypefaceCache typefaceCache = commonComponent.typefaceCache();
        Preconditions.checkNotNull(typefaceCache, "Cannot return null from a non-@Nullable component method");
        LiveVideoLauncher liveVideoLauncher = getLiveVideoLauncher();
        LoginNavigator loginNavigator = getLoginNavigator();
        EventNavigator eventNavigator = getEventNavigator();
        ConnectivityChecker connectivityChecker = UtilsModuleFactory.provideConnectivityChecker(utilsModule);
        Context context = commonComponent.getContext();
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
        // The thirteen arguments are passed in constructor order. The context is checked last, so
        // a null context throws only after the whole video chain above has been built.
        return new NavigationMenuPresenter(navigationRouter, subscriptionManager, eventManager, pushNotificationManager, teams, eventBus, navigationViews, typefaceCache, liveVideoLauncher, loginNavigator, eventNavigator, connectivityChecker, context);
    }

    private PackageWarningResolver getPackageWarningResolver() {
        return new PackageWarningResolver(subscriptionManagerProvider.get(), loginSessionProvider.get());
    }

    /**
     * This ConsentUtils is distinct from the one getConsentManager creates, even when both are
     * built for the same ConsentManager.
     */
    private GoogleAdsConsent getGoogleAdsConsent() {
        return new GoogleAdsConsent(new ConsentUtils());
    }

    /**
     * The event bus is checked first, so a null bus throws before the dialog helper or device
     * utils providers are called.
     */
    private VideoErrorDialogManager getVideoErrorDialogManager() {
        EventBusWrapper eventBus = commonComponent.eventBus();
        Preconditions.checkNotNull(eventBus, "Cannot return null from a non-@Nullable component method");
        DialogHelper dialogHelper = dialogHelperProvider.get();
        DeviceUtils deviceUtils = deviceUtilsProvider.get();
        return new VideoErrorDialogManager(eventBus, dialogHelper, deviceUtils);
    }

    /**
     * Both the tile factory and the mapper come from the same module instance. The tile factory is
     * built first because the mapper factory takes it as an argument.
     */
    private BririRioMapper getBririRioMapper() {
        LiveEventModule module = this.liveEventModule;
        return LiveEventModuleMapperFactory.provideTileMapper(module, LiveEventModuleTileFactory.provideTileFactory(module));
    }

    private LiveVideoLauncher getLiveVideoLauncher() {
        EventBusWrapper eventBus = commonComponent.eventBus();
        Preconditions.checkNotNull(eventBus, "Cannot return null from a non-@Nullable component method");
        // The playback controller is built before the video launcher. A call here constructs the
        // full launcher chain, including a new ConsentManager.
        VideoPlaybackController videoPlaybackController = getVideoPlaybackController();
        VideoLauncher videoLauncher = getVideoLauncher();
        return new LiveVideoLauncher(eventBus, videoPlaybackController, videoLauncher);
    }

    private LoginNavigator getLoginNavigator() {
        return new LoginNavigator(subscriptionManagerProvider.get());
    }

    private EventNavigator getEventNavigator() {
        return new EventNavigator(eventManagerProvider.get());
    }

    private FixtureNotificationHelper getFixtureNotificationHelper() {
        return new FixtureNotificationHelper(getFixtureTagManager());
    }

    /**
     * The handler is rebuilt on every call with fresh NotificationIntents and MatchIntentFactory
     * instances. Only the app preferences come from the common component, and a null there throws
     * before the module factory runs.
     */
    private DeepLinkHandler getDeepLinkHandler() {
        DeepLinkModule module = deepLinkModule;
        AppPreferences appPreferences = commonComponent.appPreferences();
        Preconditions.checkNotNull(appPreferences, "Cannot return null from a non-@Nullable component method");
        return DeepLinkModuleHandlerFactory.provideDeepLinkHandler(module, appPreferences, new NotificationIntents(), new MatchIntentFactory());
    }

    /**
     * Each call creates two NotificationIntents instances. One goes into the deep link handler and
     * the other is held by the router.
     */
    private NotificationRouter getNotificationRouter() {
        return new NotificationRouter(getDeepLinkHandler(), new NotificationIntents(), gsonProvider.get());
    }

    /**
     * A new store is created on every call. Stores share state only through the AppPreferences
     * instance they are given.
     */
    private OnboardingStateStore getOnboardingStateStore() {
        AppPreferences appPreferences = commonComponent.appPreferences();
        Preconditions.checkNotNull(appPreferences, "Cannot return null from a non-@Nullable component method");
        return new OnboardingStateStore(appPreferences);
    }

    /**
     * Every subcomponent factory here rejects a null module with NullPointerException before
     * creating anything. Each call returns a new subcomponent instance, so callers that need one
     * shared subcomponent must keep the returned object.
     */
    @Override
    public SchedulesComponent schedulesComponent(SchedulesModule module) {
        Preconditions.checkNotNull(module);
        return new SchedulesComponentImpl(module);
    }

    @Override
    public void inject(ShareIntentBroadcastReceiver receiver) {
        injectShareIntentBroadcastReceiver(receiver);
    }

    @Override
    public ArticleListComponent articleListComponent(ArticleListModule module) {
        Preconditions.checkNotNull(module);
        return new ArticleListComponentImpl(module);
    }

    @Override
    public void inject(BaseViewPagerFragment fragment) {
        injectBaseViewPagerFragment(fragment);
    }

    @Override
    public void inject(AnalyticsBaseActivityPlugin plugin) {
        injectAnalyticsBaseActivityPlugin(plugin);
    }

    @Override
    public void inject(AboutActivity activity) {
        injectAboutActivity(activity);
    }

    @Override
    public TablesComponent tablesComponent(TablesModule module) {
        Preconditions.checkNotNull(module);
        return new TablesComponentImpl(module);
    }

    @Override
    public NewsPagerComponent newsPagerComponent(NewsPagerModule module) {
        Preconditions.checkNotNull(module);
        return new NewsPagerComponentImpl(module);
    }

    @Override
    public FixturesComponent fixturesComponent(FixturesModule module) {
        Preconditions.checkNotNull(module);
        return new FixturesComponentImpl(module);
    }

    @Override
    public void inject(MainActivity activity) {
        injectMainActivity(activity);
    }

    @Override
    public OnboardingComponent onboardingComponent(OnboardingModule module) {
        Preconditions.checkNotNull(module);
        return new OnboardingComponentImpl(module);
    }

    @Override
    public MyTeamsActivityComponent myTeamsActivityComponent(MyTeamsActivityModule module) {
        Preconditions.checkNotNull(module);
        return new MyTeamsActivityComponentImpl(module);
    }

    @Override
    public void inject(AboutMenuFragment fragment) {
        injectAboutMenuFragment(fragment);
    }

    @Override
    public SapArticlesComponent sapArticlesComponent(SapArticlesModule module) {
        Preconditions.checkNotNull(module);
        return new SapArticlesComponentImpl(module);
    }

    @Override
    public void inject(MatchWebViewActivity activity) {
        injectMatchWebViewActivity(activity);
    }

    @Override
    public void inject(FlavourSplashActivity activity) {
        injectFlavourSplashActivity(activity);
    }

    @Override
    public void inject(BaseActivity activity) {
        injectBaseActivity(activity);
    }

    @Override
    public WebViewComponent webViewComponent(WebViewModule module) {
        Preconditions.checkNotNull(module);
        return new WebViewComponentImpl(module);
    }

    @Override
    public NotificationsComponent notificationsComponent(NotificationsModule module) {
        Preconditions.checkNotNull(module);
        return new NotificationsComponentImpl(module);
    }

    @Override
    public void inject(PreferencesActivity activity) {
        injectPreferencesActivity(activity);
    }

    @Override
    public ArticleWebViewComponent articleWebViewComponent(ArticleWebViewModule module) {
        Preconditions.checkNotNull(module);
        return new ArticleWebViewComponentImpl(module);
    }

    @Override
    public void inject(LoginPromptActivity activity) {
        injectLoginPromptActivity(activity);
    }

    @Override
    public void inject(ArticleListActivity activity) {
        injectArticleListActivity(activity);
    }

    @Override
    public void inject(SkyTicketActivity activity) {
        injectTicketActivity(activity);
    }

    @Override
    public void inject(FixturesActivity activity) {
        injectFixturesActivity(activity);
    }

    @Override
    public void inject(NewsPagerActivity activity) {
        injectNewsPagerActivity(activity);
    }

    /**
     * This overload is chosen for any reference whose static type is AbstractWebViewActivity, even
     * if the object is a WebViewActivity.
     */
    @Override
    public void inject(AbstractWebViewActivity activity) {
        injectAbstractWebViewActivity(activity);
    }

    @Override
    public VideoListComponent videoListComponent(VideoListModule module) {
        Preconditions.checkNotNull(module);
        return new VideoListComponentImpl(module);
    }

    @Override
    public MyTeamsFragmentComponent myTeamsFragmentComponent(MyTeamsFragmentModule module) {
        Preconditions.checkNotNull(module);
        return new MyTeamsFragmentComponentImpl(module);
    }

    @Override
    public LoginComponent loginComponent(LoginModule module) {
        Preconditions.checkNotNull(module);
        return new LoginComponentImpl(module);
    }

    @Override
    public FixturesContainerComponent fixturesContainerComponent(FixturesContainerModule module) {
        Preconditions.checkNotNull(module);
        return new FixturesContainerComponentImpl(module);
    }

    @Override
    public MatchPlayComponent matchPlayComponent(MatchPlayModule module) {
        Preconditions.checkNotNull(module);
        return new MatchPlayComponentImpl(module);
    }

    /**
     * This subcomponent takes no module, so there is nothing to check. Each call still returns a
     * new instance bound to this component.
     */
    @Override
    public FullscreenImagesComponent fullscreenImagesComponent() {
        return new FullscreenImagesComponentImpl();
    }

    @Override
    public void inject(PrivacyActivity activity) {
        injectPrivacyActivity(activity);
    }

    /**
     * Java picks an overload by the argument's compile-time type. Only a reference typed as
     * WebViewActivity reaches injectWebViewActivity and receives the subscription manager and web
     * view helper. The same object passed through a reference typed as AbstractWebViewActivity
     * selects the AbstractWebViewActivity overload instead.
     */
    @Override
    public void inject(WebViewActivity activity) {
        injectWebViewActivity(activity);
    }

    @Override
    public void inject(LiveScoreView view) {
        injectLiveScoreView(view);
    }

    @Override
    public VideoComponent videoComponent(VideoModule module) {
        Preconditions.checkNotNull(module);
        return new VideoComponentImpl(module);
    }

    @Override
    public TableFragmentComponent tableFragmentComponent(TableFragmentModule module) {
        Preconditions.checkNotNull(module);
        return new TableFragmentComponentImpl(module);
    }
}
