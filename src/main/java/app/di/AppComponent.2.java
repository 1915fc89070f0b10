package app.di;

import android.content.Context;
import app.analytics.events.EngagementListHandler;
import app.analytics.privacy.AnalyticsEventHandler;
import app.bus.core.EventBusWrapper;
import app.sport.video.consent.PushNotificationManager;
import app.sport.video.consent.events.EventManager;
import app.data.GoalDotRepository;
import app.data.LibAppInfo;
import app.di.config.AppMembersInjector;
import app.di.config.BaseActivity;
import app.lifecycle.AnalyticsUserZoomCallback;
import app.lifecycle.AppPreferences;
import app.lifecycle.OptInFlow;
import com.mobile.app.net.status.NetworkStatusChecker;
import app.notifications.deeplinking.DeepLinkNotificationFactory;
import app.settings.crashreporting.CrashReportingSettings;
import com.welravel.navigation.NavigationRouter;
import com.welravel.sportnews.application.AppInitializer;
import com.welravel.sportnews.application.SkySportsApplication;
import com.welravel.sportnews.application.SkySportsApplicationMembersInjector;
import com.welravel.sportnews.common.AnalyticsBaseActivityPlugin;
import com.welravel.sportnews.common.AnalyticsBaseActivityPlugin_MembersInjector;
import com.welravel.sportnews.common.webview_container.AbstractWebViewActivity;
import com.welravel.sportnews.common.webview_container.AbstractWebViewActivity_MembersInjector;
import com.welravel.sportnews.feature.about_menu.AboutActivity;
import com.welravel.sportnews.feature.about_menu.AboutActivityMembersInjector;
import com.welravel.sportnews.feature.about_menu.AboutMenuFragment;
import com.welravel.sportnews.feature.about_menu.AboutMenuMembersInjector;
import com.welravel.sportnews.feature.article_list.ArticleListActivity;
import com.welravel.sportnews.feature.article_list.ArticleListActivityMembersInjector;
import com.welravel.sportnews.feature.article_list.article_web_view.MatchNotificationDialog;
import com.welravel.sportnews.feature.article_list.article_web_view.MatchWebViewActivity;
import com.welravel.sportnews.feature.article_list.article_web_view.MatchWebViewActivityMembersInjector;
import com.welravel.sportnews.feature.article_list.article_web_view.WebViewMembersInjector;
import com.welravel.sportnews.feature.fixtures.FixturesActivity;
import com.welravel.sportnews.feature.fixtures.FixturesActivityInjector;
import com.welravel.sportnews.feature.home.MainActivity;
import com.welravel.sportnews.feature.home.MainActivityMembersInjector;
import com.welravel.sportnews.feature.live_score.LiveScoreView;
import com.welravel.sportnews.feature.live_score.LiveScoreViewMembersInjector;
import com.welravel.sportnews.feature.login.JwtLoginSession;
import com.welravel.sportnews.feature.login_prompt.LoginPromptActivity;
import com.welravel.sportnews.feature.login_prompt.LoginPromptActivityMembersInjector;
import com.welravel.sportnews.feature.news_pager.NewsPagerActivity;
import com.welravel.sportnews.feature.news_pager.NewsPagerActivityMembersInjector;
import com.welravel.sportnews.feature.notifications.deeplinking.NotificationsIntentReceiver;
import com.welravel.sportnews.feature.notifications.deeplinking.NotificationsIntentReceiver_MembersInjector;
import com.welravel.sportnews.feature.preferences.PreferencesActivity;
import com.welravel.sportnews.feature.preferences.PreferencesActivityMembersInjector;
import com.welravel.sportnews.feature.privacy_settings.PrivacyActivity;
import com.welravel.sportnews.feature.privacy_settings.PrivacyActivity_MembersInjector;
import com.welravel.sportnews.feature.splash.FlavourSplashActivity;
import com.welravel.sportnews.feature.splash.FlavourSplashActivityMembersInjector;
import com.welravel.sportnews.feature.splash.SplashMembersInjector;
import com.welravel.sportnews.feature.ticket.SkyTicketActivity;
import com.welravel.sportnews.feature.ticket.SkyTicketActivityInjector;
import com.welravel.sportnews.feature.video.AdUrlBuilder;
import com.welravel.sportnews.navigation.BaseViewPagerFragment;
import com.welravel.sportnews.navigation.BaseViewPagerFragment_MembersInjector;
import com.welravel.sportnews.navigation.NavigationViews;
import com.welravel.sportnews.utils.FixturesUtils;
import com.welravel.sportnews.utils.ShareIntentBroadcastReceiver;
import com.welravel.sportnews.utils.ShareReceiverInjector;
import com.daldelia.apps.di.CommonComponent;
import com.daldelia.apps.di.GlideRequests;
import com.daldelia.apps.di.UtilsFactory;
import com.daldelia.apps.di.UtilsModule;
import com.daldelia.apps.network.config.Config;
import com.daldelia.apps.ui.TypefaceCache;
import com.daldelia.apps.utils.scheduling.SchedulerProvider;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import navigation.injection.CoordinatorProvider;
import navigation.injection.NavigationCoordinatorFactory;
import ratings.prompt.RatingsMembersInjector;

/**
 * Wires the app's activities, fragments, views and receivers. Most dependencies come from the
 * shared CommonComponent, and each one is null-checked when it is fetched. The rest come from the
 * Provider fields or from module helpers.
 */
public final class AppComponent implements FlavourComponent {
    /**
     * Module fields are final, so the builder must supply them all before any injection method can
     * run.
     */
    private final LocationModule contextHolder;
    private final UtilsModule appModule;
    private final CoordinatorProvider apiClientFactory;
    private final VideoModule2 feedModule;
    private final CommonComponent appComponent;
    private final DeepLinkNotificationFactory articleModule;
    /**
     * Every Provider field below must be assigned before the first inject call. Otherwise get() on
     * it throws a NullPointerException.
     */
    private Provider<FixturesUtils> fixturesUtils;
    private Provider<GoalDotRepository> apiProvider;
    private Provider<NavigationViews> navigatorProvider;
    private Provider<PushNotificationManager> articleRepository;
    private Provider<EventManager> articleRepositoryProvider3;
    private Provider<OptInFlow> analyticsTracker;
    private Provider<LibAppInfo> apiService;
    private Provider<EngagementListHandler> analyticsManager;
    private Provider<JwtLoginSession> loginManagerProvider2;
    private Provider<CrashReportingSettings> adManager;
    private Provider<AppInitializer> appConfigProvider;
    private Provider<AnalyticsUserZoomCallback> cookieJarProvider;
    private Provider<AnalyticsEventHandler> privacyManager;
    private Provider<NavigationRouter> navigationProvider;

    /**
     * Fills the four base-activity members first, then the navigator. This order means base-class
     * fields are set before the subclass's own.
     */
    private AboutActivity injectAboutActivity(AboutActivity instance) {
        SchedulerProvider schedulerProvider = appComponent.getFeatureFlags();
        // If the common component returns null, this throws a NullPointerException with the given
        // message. The instance is then left half-injected, with only the earlier setters applied.
        Preconditions.checkNotNull(schedulerProvider, "Cannot return null from a non-@Nullable component method");
        RatingsMembersInjector.injectSchedulerProvider(instance, schedulerProvider);
        EventBusWrapper eventBusWrapper = appComponent.getBitmapPool();
        Preconditions.checkNotNull(eventBusWrapper, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setEventBus(instance, eventBusWrapper);
        Config config = appComponent.getConfig();
        Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setConfig(instance, config);
        AppPreferences appPreferences = appComponent.getTaskRunner();
        Preconditions.checkNotNull(appPreferences, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setSettings(instance, appPreferences);
        // navigatorProvider.get() runs on every injection. Whether it returns a shared or a new
        // instance depends on how the provider was bound, not on this method.
        AboutActivityMembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    /**
     * This is the baseline that every activity injector below repeats: scheduler provider, event
     * bus, config and preferences, in that order. If a base member is added, it must be added to
     * each copy as well, or those activities will miss it.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
        SchedulerProvider schedulerProvider = appComponent.getFeatureFlags();
        Preconditions.checkNotNull(schedulerProvider, "Cannot return null from a non-@Nullable component method");
        RatingsMembersInjector.injectSchedulerProvider(instance, schedulerProvider);
        EventBusWrapper eventBusWrapper = appComponent.getBitmapPool();
        Preconditions.checkNotNull(eventBusWrapper, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setEventBus(instance, eventBusWrapper);
        Config config = appComponent.getConfig();
        Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setConfig(instance, config);
        AppPreferences appPreferences = appComponent.getTaskRunner();
        Preconditions.checkNotNull(appPreferences, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setSettings(instance, appPreferences);
        return instance;
    }

    /**
     * Base members come first, then the login-prompt members. Glide requests are the only ones
     * here taken from the common component, so they are the only ones null-checked.
     */
    private LoginPromptActivity injectLoginPromptActivity(LoginPromptActivity instance) {
        SchedulerProvider schedulerProvider = appComponent.getFeatureFlags();
        Preconditions.checkNotNull(schedulerProvider, "Cannot return null from a non-@Nullable component method");
        RatingsMembersInjector.injectSchedulerProvider(instance, schedulerProvider);
        EventBusWrapper eventBusWrapper = appComponent.getBitmapPool();
        Preconditions.checkNotNull(eventBusWrapper, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setEventBus(instance, eventBusWrapper);
        Config config = appComponent.getConfig();
        Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setConfig(instance, config);
        AppPreferences appPreferences = appComponent.getTaskRunner();
        Preconditions.checkNotNull(appPreferences, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setSettings(instance, appPreferences);
        GlideRequests glideRequests = appComponent.getGlideRequests();
        Preconditions.checkNotNull(glideRequests, "Cannot return null from a non-@Nullable component method");
        LoginPromptActivityMembersInjector.injectGlideRequests(instance, glideRequests);
        LoginPromptActivityMembersInjector.injectAppUtils(instance, createAppUtils());
        // The utils object comes straight from appModule at each injection, not from a stored
        // Provider.
        LoginPromptActivityMembersInjector.injectUtils(instance, UtilsFactory.proxyProvideUtils(appModule));
        LoginPromptActivityMembersInjector.injectNavigator(instance, navigatorProvider.get());
        LoginPromptActivityMembersInjector.injectEventManager(instance, articleRepositoryProvider3.get());
        return instance;
    }

    /**
     * A broadcast receiver has no base-activity members, so only the event manager is set.
     */
    private ShareIntentBroadcastReceiver injectShareReceiver(ShareIntentBroadcastReceiver instance) {
        ShareReceiverInjector.injectEventManager(instance, articleRepositoryProvider3.get());
        return instance;
    }

    /**
     * The ad URL builder is created with a new instance on every call, and the config is checked
     * for null first. A null config fails here, before construction.
     */
    private AdUrlBuilder createAdUrlBuilder() {
        Config config = appComponent.getConfig();
        Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable component method");
        return new AdUrlBuilder(config);
    }

    /**
     * Application-level injection. Component methods that can return null (preferences, event bus,
     * config, scheduler provider) are checked just before use. Provider fields and create helpers
     * are passed through without a check here.
     */
    private SkySportsApplication injectApplication(SkySportsApplication instance) {
        SkySportsApplicationMembersInjector.injectAppInitializer(instance, appConfigProvider.get());
        SkySportsApplicationMembersInjector.injectNavigator(instance, createNavigationHandler());
        SkySportsApplicationMembersInjector.injectAirshipManager(instance, articleRepository.get());
        SkySportsApplicationMembersInjector.injectRouter(instance, navigationProvider.get());
        SkySportsApplicationMembersInjector.injectSessionHandler(instance, analyticsManager.get());
        SkySportsApplicationMembersInjector.injectAnalyticsHandler(instance, privacyManager.get());
        // This value is fetched and checked separately from the activity injectors. Nothing here
        // reuses the preferences fetched for activities.
        AppPreferences appPreferences = appComponent.getTaskRunner();
        Preconditions.checkNotNull(appPreferences, "Cannot return null from a non-@Nullable component method");
        SkySportsApplicationMembersInjector.injectConfigProvider(instance, appPreferences);
        SkySportsApplicationMembersInjector.injectUserZoomHandler(instance, analyticsTracker.get());
        SkySportsApplicationMembersInjector.injectUserZoomCallback(instance, cookieJarProvider.get());
        // The create helpers are called at injection time, not held in fields. Each application
        // injection calls them again.
        SkySportsApplicationMembersInjector.injectAppBarConfig(instance, createBaseDependencies());
        SkySportsApplicationMembersInjector.injectSessionTimer(instance, createSchedulesModel());
        SkySportsApplicationMembersInjector.injectStartupTask(instance, adManager.get());
        SkySportsApplicationMembersInjector.injectLoginManager(instance, loginManagerProvider2.get());
        EventBusWrapper eventBusWrapper = appComponent.getBitmapPool();
        Preconditions.checkNotNull(eventBusWrapper, "Cannot return null from a non-@Nullable component method");
        SkySportsApplicationMembersInjector.injectDataStore(instance, eventBusWrapper);
        Config config = appComponent.getConfig();
        Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable component method");
        SkySportsApplicationMembersInjector.injectConfig(instance, config);
        // The scheduler provider is fetched last. A null here fails after every earlier member has
        // already been set.
        SchedulerProvider schedulerProvider = appComponent.getFeatureFlags();
        Preconditions.checkNotNull(schedulerProvider, "Cannot return null from a non-@Nullable component method");
        SkySportsApplicationMembersInjector.injectPreferences(instance, schedulerProvider);
        return instance;
    }

    /**
     * Base members come first, then the splash members, then the flavour-specific members. This
     * layering means the flavour subclass's members are set after the shared splash ones.
     */
    private FlavourSplashActivity injectSplashActivity(FlavourSplashActivity instance) {
        SchedulerProvider schedulerProvider = appComponent.getFeatureFlags();
        Preconditions.checkNotNull(schedulerProvider, "Cannot return null from a non-@Nullable component method");
        RatingsMembersInjector.injectSchedulerProvider(instance, schedulerProvider);
        EventBusWrapper eventBusWrapper = appComponent.getBitmapPool();
        Preconditions.checkNotNull(eventBusWrapper, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setEventBus(instance, eventBusWrapper);
        Config config = appComponent.getConfig();
        Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setConfig(instance, config);
        AppPreferences appPreferences = appComponent.getTaskRunner();
        Preconditions.checkNotNull(appPreferences, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setSettings(instance, appPreferences);
        SplashMembersInjector.injectApplication(instance, appConfigProvider.get());
        SplashMembersInjector.injectRepository(instance, analyticsTracker.get());
        // The scheduler provider is fetched a second time for the splash preferences slot. Each
        // fetch gets its own null check, so either one can fail on its own.
        SchedulerProvider schedulerProvider2 = appComponent.getFeatureFlags();
        Preconditions.checkNotNull(schedulerProvider2, "Cannot return null from a non-@Nullable component method");
        SplashMembersInjector.injectPreferences(instance, schedulerProvider2);
        FlavourSplashActivityMembersInjector.injectTracker(instance, createDeviceInfo());
        // The network status checker comes from the common component and must not be null. A null
        // stops injection before the router is set.
        NetworkStatusChecker networkStatusChecker = appComponent.getNetworkStore();
        Preconditions.checkNotNull(networkStatusChecker, "Cannot return null from a non-@Nullable component method");
        FlavourSplashActivityMembersInjector.injectSettings(instance, networkStatusChecker);
        FlavourSplashActivityMembersInjector.injectRouter(instance, createResourceStore());
        return instance;
    }

    /**
     * Main activity: base members, then its own. getTaskRunner and getFeatureFlags are each called
     * twice, once for the base slot and once for a main-activity slot. Each result is checked on
     * its own.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
        SchedulerProvider schedulerProvider = appComponent.getFeatureFlags();
        Preconditions.checkNotNull(schedulerProvider, "Cannot return null from a non-@Nullable component method");
        RatingsMembersInjector.injectSchedulerProvider(instance, schedulerProvider);
        EventBusWrapper eventBusWrapper = appComponent.getBitmapPool();
        Preconditions.checkNotNull(eventBusWrapper, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setEventBus(instance, eventBusWrapper);
        Config config = appComponent.getConfig();
        Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setConfig(instance, config);
        AppPreferences appPreferences = appComponent.getTaskRunner();
        Preconditions.checkNotNull(appPreferences, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setSettings(instance, appPreferences);
        // The navigation coordinator is obtained from apiClientFactory at each injection, not from
        // a stored Provider.
        MainActivityMembersInjector.injectPresenter(instance, NavigationCoordinatorFactory.provideNavigationCoordinator(apiClientFactory));
        MainActivityMembersInjector.injectUserSession(instance, articleRepository.get());
        MainActivityMembersInjector.injectSettings(instance, apiProvider.get());
        MainActivityMembersInjector.injectSessionRepository(instance, apiService.get());
        AppPreferences appPreferences2 = appComponent.getTaskRunner();
        Preconditions.checkNotNull(appPreferences2, "Cannot return null from a non-@Nullable component method");
        MainActivityMembersInjector.injectAnalytics(instance, appPreferences2);
        MainActivityMembersInjector.injectVideoFeature(instance, createVideoModel());
        MainActivityMembersInjector.injectSdcUtils(instance, UtilsFactory.proxyProvideUtils(appModule));
        // The location manager comes from contextHolder at each injection through the factory
        // helper.
        MainActivityMembersInjector.injectLocationManager(instance, LocationManagerFactory.proxyProvideLocationManager(contextHolder));
        TypefaceCache typefaceCache = appComponent.getThemeManager();
        Preconditions.checkNotNull(typefaceCache, "Cannot return null from a non-@Nullable component method");
        MainActivityMembersInjector.injectDataManager(instance, typefaceCache);
        MainActivityMembersInjector.injectEventBus(instance, analyticsTracker.get());
        MainActivityMembersInjector.injectPreferences(instance, createCarouselRepository());
        SchedulerProvider schedulerProvider2 = appComponent.getFeatureFlags();
        Preconditions.checkNotNull(schedulerProvider2, "Cannot return null from a non-@Nullable component method");
        MainActivityMembersInjector.injectNetworkConfig(instance, schedulerProvider2);
        return instance;
    }

    /**
     * Only the base members and a navigator. FixturesActivityInjector.inject receives the
     * navigator alone.
     */
    private FixturesActivity injectFixturesActivity(FixturesActivity instance) {
        SchedulerProvider schedulerProvider = appComponent.getFeatureFlags();
        Preconditions.checkNotNull(schedulerProvider, "Cannot return null from a non-@Nullable component method");
        RatingsMembersInjector.injectSchedulerProvider(instance, schedulerProvider);
        EventBusWrapper eventBusWrapper = appComponent.getBitmapPool();
        Preconditions.checkNotNull(eventBusWrapper, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setEventBus(instance, eventBusWrapper);
        Config config = appComponent.getConfig();
        Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setConfig(instance, config);
        AppPreferences appPreferences = appComponent.getTaskRunner();
        Preconditions.checkNotNull(appPreferences, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setSettings(instance, appPreferences);
        FixturesActivityInjector.inject(instance, navigatorProvider.get());
        return instance;
    }

    private ArticleListActivity injectArticleListActivity(ArticleListActivity instance) {
        SchedulerProvider schedulerProvider = appComponent.getFeatureFlags();
        Preconditions.checkNotNull(schedulerProvider, "Cannot return null from a non-@Nullable component method");
        RatingsMembersInjector.injectSchedulerProvider(instance, schedulerProvider);
        EventBusWrapper eventBusWrapper = appComponent.getBitmapPool();
        Preconditions.checkNotNull(eventBusWrapper, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setEventBus(instance, eventBusWrapper);
        Config config = appComponent.getConfig();
        Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setConfig(instance, config);
        AppPreferences appPreferences = appComponent.getTaskRunner();
        Preconditions.checkNotNull(appPreferences, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setSettings(instance, appPreferences);
        ArticleListActivityMembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    /**
     * The news pager gets the base members plus a video model from createVideoModel, which the
     * main activity also calls. Each injection makes its own call.
     */
    private NewsPagerActivity injectNewsPagerActivity(NewsPagerActivity instance) {
        SchedulerProvider schedulerProvider = appComponent.getFeatureFlags();
        Preconditions.checkNotNull(schedulerProvider, "Cannot return null from a non-@Nullable component method");
        RatingsMembersInjector.injectSchedulerProvider(instance, schedulerProvider);
        EventBusWrapper eventBusWrapper = appComponent.getBitmapPool();
        Preconditions.checkNotNull(eventBusWrapper, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setEventBus(instance, eventBusWrapper);
        Config config = appComponent.getConfig();
        Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setConfig(instance, config);
        AppPreferences appPreferences = appComponent.getTaskRunner();
        Preconditions.checkNotNull(appPreferences, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setSettings(instance, appPreferences);
        NewsPagerActivityMembersInjector.injectVideoService(instance, createVideoModel());
        return instance;
    }

    /**
     * The receiver gets its deep-link handler from createNotificationsDependencies on every
     * injection.
     */
    private NotificationsIntentReceiver injectNotificationsReceiver(NotificationsIntentReceiver instance) {
        NotificationsIntentReceiver_MembersInjector.injectDeepLinkHandler(instance, createNotificationsDependencies());
        return instance;
    }

    /**
     * Preferences activity: base members, then router and navigator, in that order.
     */
    private PreferencesActivity injectPreferencesActivity(PreferencesActivity instance) {
        SchedulerProvider schedulerProvider = appComponent.getFeatureFlags();
        Preconditions.checkNotNull(schedulerProvider, "Cannot return null from a non-@Nullable component method");
        RatingsMembersInjector.injectSchedulerProvider(instance, schedulerProvider);
        EventBusWrapper eventBusWrapper = appComponent.getBitmapPool();
        Preconditions.checkNotNull(eventBusWrapper, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setEventBus(instance, eventBusWrapper);
        Config config = appComponent.getConfig();
        Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setConfig(instance, config);
        AppPreferences appPreferences = appComponent.getTaskRunner();
        Preconditions.checkNotNull(appPreferences, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setSettings(instance, appPreferences);
        PreferencesActivityMembersInjector.injectRouter(instance, navigationProvider.get());
        PreferencesActivityMembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    /**
     * A fragment takes none of the base-activity members. The config is the only dependency here
     * that is null-checked.
     */
    private AboutMenuFragment injectAboutMenu(AboutMenuFragment instance) {
        AboutMenuMembersInjector.injectSession(instance, articleRepositoryProvider3.get());
        AboutMenuMembersInjector.injectTracker(instance, analyticsTracker.get());
        AboutMenuMembersInjector.injectSettings(instance, createCarouselRepository());
        Config config = appComponent.getConfig();
        Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable component method");
        AboutMenuMembersInjector.injectConfig(instance, config);
        return instance;
    }

    /**
     * The live score view mixes Provider fields, one checked component method (Glide requests) and
     * a create helper. Only the Glide step can fail with the component's null message.
     */
    private LiveScoreView injectLiveScoreView(LiveScoreView instance) {
        LiveScoreViewMembersInjector.injectUtils(instance, fixturesUtils.get());
        GlideRequests glideRequests = appComponent.getGlideRequests();
        Preconditions.checkNotNull(glideRequests, "Cannot return null from a non-@Nullable component method");
        LiveScoreViewMembersInjector.injectVideoNavigator(instance, glideRequests);
        LiveScoreViewMembersInjector.injectUserSession(instance, articleRepository.get());
        LiveScoreViewMembersInjector.injectLoginManager(instance, loginManagerProvider2.get());
        LiveScoreViewMembersInjector.injectFixturesNavigator(instance, createFixturesRepository());
        return instance;
    }

    /**
     * Only the event manager is passed, through the injectAndroidInjector slot.
     */
    private SkyTicketActivity injectSkyTicketActivity(SkyTicketActivity instance) {
        SkyTicketActivityInjector.injectAndroidInjector(instance, articleRepositoryProvider3.get());
        return instance;
    }

    /**
     * The web-view base activity gets the base members plus the toolbar helper from
     * navigatorProvider.
     */
    private AbstractWebViewActivity injectWebViewActivity(AbstractWebViewActivity instance) {
        SchedulerProvider schedulerProvider = appComponent.getFeatureFlags();
        Preconditions.checkNotNull(schedulerProvider, "Cannot return null from a non-@Nullable component method");
        RatingsMembersInjector.injectSchedulerProvider(instance, schedulerProvider);
        EventBusWrapper eventBusWrapper = appComponent.getBitmapPool();
        Preconditions.checkNotNull(eventBusWrapper, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setEventBus(instance, eventBusWrapper);
        Config config = appComponent.getConfig();
        Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setConfig(instance, config);
        AppPreferences appPreferences = appComponent.getTaskRunner();
        Preconditions.checkNotNull(appPreferences, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setSettings(instance, appPreferences);
        AbstractWebViewActivity_MembersInjector.injectToolbarHelper(instance, navigatorProvider.get());
        return instance;
    }

    /**
     * This repeats the AbstractWebViewActivity steps, including the toolbar helper, before the
     * match-specific members. It does not call injectWebViewActivity, so any change to that method
     * must be copied here too.
     */
    private MatchWebViewActivity injectMatchWebViewActivity(MatchWebViewActivity instance) {
        SchedulerProvider schedulerProvider = appComponent.getFeatureFlags();
        Preconditions.checkNotNull(schedulerProvider, "Cannot return null from a non-@Nullable component method");
        RatingsMembersInjector.injectSchedulerProvider(instance, schedulerProvider);
        EventBusWrapper eventBusWrapper = appComponent.getBitmapPool();
        Preconditions.checkNotNull(eventBusWrapper, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setEventBus(instance, eventBusWrapper);
        Config config = appComponent.getConfig();
        Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setConfig(instance, config);
        AppPreferences appPreferences = appComponent.getTaskRunner();
        Preconditions.checkNotNull(appPreferences, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setSettings(instance, appPreferences);
        AbstractWebViewActivity_MembersInjector.injectToolbarHelper(instance, navigatorProvider.get());
        MatchWebViewActivityMembersInjector.injectUrbanAirshipManager(instance, articleRepository.get());
        MatchWebViewActivityMembersInjector.injectSnackbarPresenter(instance, createMyTeamsFactory());
        MatchWebViewActivityMembersInjector.injectLoginSession(instance, loginManagerProvider2.get());
        MatchWebViewActivityMembersInjector.injectFixtureNotificationHelper(instance, createArticleWebViewDependencies());
        return instance;
    }

    /**
     * The fragment takes no base-activity members, only the push manager and login session from
     * provider fields.
     */
    private MatchNotificationDialog injectArticleWebViewFragment(MatchNotificationDialog instance) {
        WebViewMembersInjector.injectPushManager(instance, articleRepository.get());
        WebViewMembersInjector.injectLoginSession(instance, loginManagerProvider2.get());
        return instance;
    }

    /**
     * The navigator is set before the navigation registry. Both come from provider fields, with no
     * null check here.
     */
    private BaseViewPagerFragment injectViewPagerFragment(BaseViewPagerFragment instance) {
        BaseViewPagerFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseViewPagerFragment_MembersInjector.injectNavigationRegistry(instance, navigationProvider.get());
        return instance;
    }

    /**
     * Only the analytics tracker is set, and it comes from analyticsManager.
     */
    private AnalyticsBaseActivityPlugin injectAnalyticsPlugin(AnalyticsBaseActivityPlugin instance) {
        AnalyticsBaseActivityPlugin_MembersInjector.injectAnalyticsTracker(instance, analyticsManager.get());
        return instance;
    }

    /**
     * Privacy screen: the analytics manager, privacy manager, navigator and crash-reporting
     * settings all come from provider fields. None of them is null-checked in this method.
     */
    private PrivacyActivity injectPrivacyActivity(PrivacyActivity instance) {
        PrivacyActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManager.get());
        PrivacyActivity_MembersInjector.injectPrivacyManager(instance, privacyManager.get());
        PrivacyActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        PrivacyActivity_MembersInjector.injectCrashReporter(instance, adManager.get());
        return instance;
    }

    /**
     * This is the entry point for building the component. Each call returns a new builder.
     */
    public static SportNewsComponentBuilder builder() {
        return new SportNewsComponentBuilder();
    }

    // Exposes the common component's context as a provider.
    private static class ContextProvider implements Provider<Context> {
        private final CommonComponent component;

        /**
         * Keeps the common component so that each get() asks it for the context again. Nothing is
         * cached here.
         */
        ContextProvider(CommonComponent component2) {
            component = component2;
        }

        @Override
        public Context get() {
            Context context = component.getContext();
            // A null context from the common component throws here instead of reaching callers of
            // get().
            Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
            return (Context) context;
        }
    }
}
