package app.di;

import android.content.Context;
import android.util.SparseArray;
import app.config.RemoteConfig;
import app.data.DataRepository;
import app.notifications.NotificationPreferences;
import app.sport.video.consent.PushNotificationManager;
import app.sport.video.consent.events.EventManager;
import app.notifications.NotificationsAdapter;
import app.notifications.deeplinking.DeepLinkNotificationFactory;
import app.settings.notifications.di.FragmentInjector;
import app.notifications.deeplinking.PresenterModule;
import app.notifications.deeplinking.ViewHolderMapFactory;
import app.notifications.deeplinking.ViewProvider;
import app.tracking.Tracker;
import app.di.config.AppMembersInjector;
import com.welravel.features.article.deserialization.ArticleItemDeserializerFactory;
import com.welravel.navigation.NavigationRouter;
import com.welravel.sportnews.application.SkySportsApplication;
import com.welravel.sportnews.feature.article_list.article_web_view.ArticleWebViewFragment;
import com.welravel.sportnews.feature.article_list.config_index.network.ConfigIndexApi;
import com.welravel.sportnews.feature.login.JwtLoginSession;
import com.welravel.sportnews.feature.login.LogInActivity;
import com.welravel.sportnews.feature.login.LogInActivityMembersInjector;
import com.welravel.sportnews.feature.login.LogInPresenter;
import com.welravel.sportnews.feature.login.LogInPresenterImpl;
import com.welravel.sportnews.feature.login.LogInPresenterImpl_Factory;
import com.welravel.sportnews.feature.login.LogInView;
import com.welravel.sportnews.feature.login.SubscriptionManager;
import com.welravel.sportnews.feature.login.data.source.LoginRepository;
import com.welravel.sportnews.feature.login.data.source.LoginUseCase;
import com.welravel.sportnews.feature.login.di.LogInActivityInjector;
import com.welravel.sportnews.feature.login.di.LogInActivityModule;
import com.welravel.sportnews.feature.login.di.LogInActivityModule_ProvideLoginUseCaseFactory;
import com.welravel.sportnews.feature.login.di.LogInActivityModule_ProvidePresenterFactory;
import com.welravel.sportnews.feature.login.di.LogInActivityModule_ProvideViewFactory;
import com.welravel.sportnews.feature.my_teams.MyTeamsActivity;
import com.welravel.sportnews.feature.my_teams.MyTeamsActivityMembersInjector;
import com.welravel.sportnews.feature.my_teams.MyTeamsAdapter;
import com.welravel.sportnews.feature.my_teams.MyTeamsFragment;
import com.welravel.sportnews.feature.my_teams.MyTeamsFragmentMembersInjector;
import com.welravel.sportnews.feature.my_teams.MyTeamsPresenter2;
import com.welravel.sportnews.feature.my_teams.ViewActionTracker;
import com.welravel.sportnews.feature.my_teams.data.remote.MyTeamsDataHandler;
import com.welravel.sportnews.feature.my_teams.di.MyTeamsActivityInjector;
import com.welravel.sportnews.feature.my_teams.di.MyTeamsActivityModule;
import com.welravel.sportnews.feature.my_teams.di.MyTeamsActivityModule_ProvideMyTeamsSnackbarViewActionTrackerFactory;
import com.welravel.sportnews.feature.my_teams.di.MyTeamsFragmentInjector;
import com.welravel.sportnews.feature.my_teams.di.MyTeamsFragmentModule;
import com.welravel.sportnews.feature.my_teams.di.MyTeamsFragmentModule_ProvideLayoutManagerFactory;
import com.welravel.sportnews.feature.my_teams.di.MyTeamsFragmentModule_ProvideMyTeamsAdapterFactory;
import com.welravel.sportnews.feature.my_teams.di.MyTeamsFragmentModule_ProvidePendingItemsStackFactory;
import com.welravel.sportnews.feature.my_teams.di.MyTeamsFragmentModule_ProvideTeamsControllerFactory;
import com.welravel.sportnews.feature.my_teams.di.MyTeamsFragmentModule_ProvideViewFactory;
import com.welravel.sportnews.feature.my_teams.network.models.FlavourUserTeams;
import com.welravel.sportnews.feature.sap_articles.viewholders.factories.ViewHolderFactory;
import com.welravel.sportnews.feature.notifications.deeplinking.NotificationsIntentReceiver;
import com.welravel.sportnews.feature.preferences.NotificationsFragment;
import com.welravel.sportnews.feature.preferences.NotificationsFragmentMembersInjector;
import com.welravel.sportnews.feature.preferences.presenter.NotificationsItemsBuilder;
import com.welravel.sportnews.feature.sap_articles.ArticleFragment;
import com.welravel.sportnews.feature.sap_articles.ArticleLoadCallback;
import com.welravel.sportnews.feature.sap_articles.ArticleView;
import com.welravel.sportnews.feature.sap_articles.SapArticles_MembersInjector;
import com.welravel.sportnews.feature.sap_articles.api.ArticleApi;
import com.welravel.sportnews.feature.sap_articles.callbacks.ArticleListener;
import com.welravel.sportnews.feature.sap_articles.callbacks.FullscreenImageListener;
import com.welravel.sportnews.feature.sap_articles.callbacks.SapArticlesModule;
import com.welravel.sportnews.feature.sap_articles.callbacks.SapArticlesModule_ProvideArticlesApiFactory;
import com.welravel.sportnews.feature.sap_articles.callbacks.SapArticlesModule_ProvideGsonFactory;
import com.welravel.sportnews.feature.sap_articles.callbacks.SapArticlesModule_ProvideHostFactory;
import com.welravel.sportnews.feature.sap_articles.callbacks.SapArticlesModule_ProvidePresenterFactory;
import com.welravel.sportnews.feature.sap_articles.callbacks.SapArticlesModule_ProvideViewTypesFactory;
import com.welravel.sportnews.feature.sap_articles.fullscreen_images.FullscreenImageFragment;
import com.welravel.sportnews.feature.sap_articles.fullscreen_images.FullscreenImageFragmentMembersInjector;
import com.welravel.sportnews.common.ArticleViewHolderFactory;
import com.welravel.sportnews.feature.splash.SplashActivity;
import com.welravel.sportnews.feature.video.VideoDeserializer;
import app.sport.video.consent.VideoLauncher;
import com.welravel.sportnews.navigation.NavigationViews;
import com.daldelia.apps.di.CommonComponent;
import com.daldelia.apps.di.ImageLoader;
import com.daldelia.apps.di.UtilsModule;
import com.daldelia.apps.network.config.Config;
import com.daldelia.apps.ui.BaseFragment;
import com.daldelia.apps.ui.TypefaceCache;
import com.daldelia.apps.utils.ConnectivityChecker;
import com.daldelia.apps.utils.InputValidator;
import com.daldelia.apps.utils.ResourceStore;
import com.daldelia.apps.utils.scheduling.SchedulerProvider;
import core.api.client.service.ApiService;
import navigation.injection.CoordinatorProvider;
import app.bus.core.EventBusWrapper;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import features.analytics.di.AnalyticsModule;
import app.config.di.ConfigFetcherFactory;
import app.briririo.di.BririRioFactory;
import app.belnovik.di.BelnoVikFactory;
import app.lorrebex.di.LorreBexFactory;
import injection.ActivityInjector;
import javax.inject.Provider;
import shared.data.store.DataStore;
import app.lifecycle.AppPreferences;

/**
 * This is the application-wide injector. It owns the app-level providers, and its inner classes
 * build per-screen injectors that read those providers. Lookups on the common component go through
 * Preconditions.checkNotNull. A null therefore fails with a NullPointerException at injection time
 * rather than later, when the injected field is used.
 */
public final class AppComponent implements FlavourComponent {

    private final UtilsModule appModule;

    private final LocationModule contextHolder;

    private final DeepLinkNotificationFactory articleModule;

    private final AnalyticsModule analyticsModule2;

    private final BririRioFactory analyticsModule;

    private final VideoModule2 feedModule;

    private final ApplicationModule deviceInfo;

    private final CommonComponent appComponent;

    private final CoordinatorProvider apiClientFactory;

    /**
     * These providers are not final because initialize assigns them after the module fields are
     * set. Nested components copy them when they are built, so no nested component may be created
     * before the constructor returns.
     */
    private Provider<FlavourUserTeams> userTeamsProvider;

    private Provider<PushNotificationManager> articleRepository;

    private Provider<NavigationViews> navigatorProvider;

    private Provider<JwtLoginSession> loginManagerProvider2;

    private Provider<Context> contextProvider;

    private Provider<NavigationRouter> navigationProvider;

    private Provider<SubscriptionManager> loginManagerProvider;

    private Provider<VideoDeserializer> videoDeserializerProvider;

    private Provider<ConfigIndexApi> configIndexApiProvider2;

    private Provider<TypefaceCache> typefaceCacheProvider;

    private Provider<ImageLoader> appDependenciesProvider;

    private Provider<EventManager> articleRepositoryProvider3;

    private Provider<VideoLauncher> teamRepository;

    private Provider<EventBusWrapper> eventBusProvider;

    private Provider<MyTeamsDataHandler> myTeamsDataProvider;

    private Provider<ConnectivityChecker> appUtilsProvider;

    private Provider<AppPreferences> preferencesProvider;

    private Provider<ApiService> apiServiceProvider;

    private Provider<DataRepository> dataRepositoryProvider;

    private Provider<RemoteConfig> remoteConfigProvider;

    private Provider<NotificationPreferences> notificationPreferencesProvider;

    private Provider<Tracker> trackerProvider;

    private Provider<LoginRepository> loginRepository;

    /**
     * This field and dispatcherProvider share a type and differ only by name. Every use site has
     * to pick the field explicitly.
     */
    private Provider<j.a.l_2> ioDispatcherProvider;

    private Provider<m.c0> okHttpClientProvider;

    private Provider<j.a.l_2> dispatcherProvider;

    // Providers that read a dependency from the common component and reject null.
    private static class GetDataStore implements Provider<DataStore> {
        private final CommonComponent commonComponent;

        GetDataStore(CommonComponent commonComponent) {
            this.commonComponent = commonComponent;
        }

        /**
         * Each get() asks the common component again; nothing is cached here. Whether callers
         * share one instance is up to the common component.
         */
        @Override
        public DataStore get() {
            return Preconditions.checkNotNull(commonComponent.dataStore(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GetSchedulerProvider implements Provider<SchedulerProvider> {
        private final CommonComponent commonComponent;

        GetSchedulerProvider(CommonComponent commonComponent) {
            this.commonComponent = commonComponent;
        }

        @Override
        public SchedulerProvider get() {
            return Preconditions.checkNotNull(commonComponent.schedulerProvider(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GetConfig implements Provider<Config> {
        private final CommonComponent commonComponent;

        GetConfig(CommonComponent commonComponent) {
            this.commonComponent = commonComponent;
        }

        @Override
        public Config get() {
            return Preconditions.checkNotNull(commonComponent.config(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GetTypefaceCache implements Provider<TypefaceCache> {
        private final CommonComponent commonComponent;

        GetTypefaceCache(CommonComponent commonComponent) {
            this.commonComponent = commonComponent;
        }

        @Override
        public TypefaceCache get() {
            return Preconditions.checkNotNull(commonComponent.typefaceCache(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GetEventBus implements Provider<EventBusWrapper> {
        private final CommonComponent commonComponent;

        GetEventBus(CommonComponent commonComponent) {
            this.commonComponent = commonComponent;
        }

        @Override
        public EventBusWrapper get() {
            return Preconditions.checkNotNull(commonComponent.eventBus(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GetContext implements Provider<Context> {
        private final CommonComponent commonComponent;

        GetContext(CommonComponent commonComponent) {
            this.commonComponent = commonComponent;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNull(commonComponent.getContext(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    @Override
    public void inject(SkySportsApplication application) {
        injectSkySportsApplication(application);
    }

    @Override
    public void inject(NotificationsIntentReceiver receiver) {
        injectNotificationsIntentReceiver(receiver);
    }

    @Override
    public void inject(SplashActivity splashActivity) {
        injectSplashActivity(splashActivity);
    }

    @Override
    public void inject(ArticleWebViewFragment fragment) {
        injectArticleWebViewFragment(fragment);
    }

    private AppComponent(MainModule dependencies, SportNewsModule sportNewsModule, AnalyticsModule2 settingsModule, LoginModule loginModule,
                 ApplicationModule applicationModule, NetworkModule networkModule, ScoreTableModule scoreTableModule,
                 RatingsModule ratingsModule, CoordinatorProvider coordinatorProvider, ApiServiceModule apiServiceModule,
                 VideoModule videoModule, UtilsModule utilsModule, LocationModule locationModule,
                 ArticleItemDeserializerFactory articleItemDeserializerFactory, LorreBexFactory lorreBexFactory,
                 ConfigFetcherFactory configFetcherFactory, AnalyticsModule appAnalyticsModule, BelnoVikFactory belnoVikFactory,
                 BririRioFactory bririRioFactory, InterceptorModule interceptorModule,
                 VideoModule2 videoModule2,
                 DeepLinkNotificationFactory deepLinkNotificationFactory, CommonComponent commonComponent) {
        // The module fields are set before initialize runs, so anything initialize reads from them
        // is already in place. The remaining constructor arguments are only handed on to
        // initialize and are not kept.
        this.appComponent = commonComponent;
        this.appModule = utilsModule;
        this.apiClientFactory = coordinatorProvider;
        this.feedModule = videoModule2;
        this.contextHolder = locationModule;
        this.articleModule = deepLinkNotificationFactory;
        this.analyticsModule = bririRioFactory;
        this.analyticsModule2 = appAnalyticsModule;
        this.deviceInfo = applicationModule;
        initialize(dependencies, sportNewsModule, settingsModule, loginModule, applicationModule, networkModule,
                scoreTableModule, ratingsModule, coordinatorProvider, apiServiceModule, videoModule,
                utilsModule, locationModule, articleItemDeserializerFactory, lorreBexFactory, configFetcherFactory,
                appAnalyticsModule, belnoVikFactory, bririRioFactory, interceptorModule, videoModule2,
                deepLinkNotificationFactory, commonComponent);
    }

    @Override
    public void inject(BaseFragment baseFragment) {
    }

    /**
     * This injector holds no state. The image loader is fetched from the common component on every
     * selection.
     */
    private final class FullscreenImagesInjector implements FullscreenImageListener {

        @Override
        public void onFullscreenImageSelected(FullscreenImageFragment fragment) {
            injectFullscreenImages(fragment);
        }

        private FullscreenImageFragment injectFullscreenImages(FullscreenImageFragment fullscreenImages) {
            // The image loader is checked for null before it is set on the fragment. A missing
            // loader therefore throws here and not on first image load.
            FullscreenImageFragmentMembersInjector.injectImageLoader(fullscreenImages, Preconditions.checkNotNull(AppComponent.this.appComponent.imageLoader(),
                    "Cannot return null from a non-@Nullable component method"));
            return fullscreenImages;
        }
    }

    private final class SapArticlesComponent implements ArticleListener {
        /**
         * Every provider in this class is wrapped in DoubleCheck. Each one builds its value lazily
         * on the first get() and returns that same object afterwards, for the lifetime of this
         * SapArticlesComponent.
         */
        private Provider<ArticleLoadCallback> hostProvider;
        private Provider<g.f.d.f_2> gsonProvider;
        private Provider<ArticleApi> articleApiProvider;
        private Provider<ArticleView> articlesPresenterProvider;
        private Provider<SparseArray<ArticleViewHolderFactory>> viewTypesProvider;

        private SapArticlesComponent(SapArticlesModule module) {
            initialize(module);
        }

        private void initialize(SapArticlesModule module) {
            // Order matters here: each factory holds the provider references it is given when
            // create runs. gsonProvider must exist before articleApiProvider, and hostProvider and
            // articleApiProvider must exist before the presenter provider. A later assignment
            // would leave a null reference inside the factory.
            this.hostProvider = DoubleCheck.provider(SapArticlesModule_ProvideHostFactory.create(module));
            this.gsonProvider = DoubleCheck.provider(SapArticlesModule_ProvideGsonFactory.create(module));
            // okHttpClientProvider and the other outer fields are read now, not on first use. A
            // SapArticlesComponent therefore has to be created only after the outer initialize has
            // filled them in.
            this.articleApiProvider = DoubleCheck.provider(SapArticlesModule_ProvideArticlesApiFactory.create(module, okHttpClientProvider, gsonProvider));
            // dispatcherProvider and ioDispatcherProvider have the same type, so swapping these
            // two positional arguments still compiles but hands each slot the other provider.
            this.articlesPresenterProvider = DoubleCheck.provider(
                    SapArticlesModule_ProvidePresenterFactory.create(module, appUtilsProvider, hostProvider, dispatcherProvider,
                            ioDispatcherProvider, articleApiProvider));
            this.viewTypesProvider = DoubleCheck.provider(SapArticlesModule_ProvideViewTypesFactory.create(module, appDependenciesProvider));
        }

        @Override
        public void onArticleClick(ArticleFragment articleFragment) {
            injectSapArticles(articleFragment);
        }

        /**
         * Repeated clicks on the same SapArticlesComponent inject the same cached presenter and
         * view type table into each fragment.
         */
        private ArticleFragment injectSapArticles(ArticleFragment sapArticles) {
            SapArticles_MembersInjector.injectArticlesPresenter(sapArticles, this.articlesPresenterProvider.get());
            SapArticles_MembersInjector.injectViewTypes(sapArticles, this.viewTypesProvider.get());
            SapArticles_MembersInjector.injectNavigator(sapArticles, AppComponent.this.createResourceStore());
            SapArticles_MembersInjector.injectAppUtils(sapArticles, AppComponent.this.appUtilsProvider.get());
            return sapArticles;
        }
    }

    /**
     * The snackbar tracker is created once per MyTeamsActivityComponent and reused for every
     * activity injected through it. The activity presenter comes from the app-level provider
     * instead.
     */
    private final class MyTeamsActivityComponent implements MyTeamsActivityInjector {
        private Provider<ViewActionTracker> viewActionTrackerProvider;

        private MyTeamsActivityComponent(MyTeamsActivityModule module) {
            initialize(module);
        }

        private void initialize(MyTeamsActivityModule module) {
            // The event bus, navigation and navigator providers are captured here. They must
            // already be set on the outer component when this class is constructed.
            this.viewActionTrackerProvider = DoubleCheck.provider(
                    MyTeamsActivityModule_ProvideMyTeamsSnackbarViewActionTrackerFactory.create(module, AppComponent.this.eventBusProvider,
                            AppComponent.this.navigationProvider, AppComponent.this.navigatorProvider));
        }

        @Override
    public void injectActivity(MyTeamsActivity activity) {
        injectMyTeamsActivity(activity);
    }

        private MyTeamsActivity injectMyTeamsActivity(MyTeamsActivity myTeamsActivity) {
            // These four base-class injections match the ones in LogInActivityComponent. Each
            // value comes straight from the common component and is checked for null.
            ActivityInjector.injectSchedulerProvider(myTeamsActivity, Preconditions.checkNotNull(AppComponent.this.appComponent.schedulerProvider(),
                    "Cannot return null from a non-@Nullable component method"));
            AppMembersInjector.setEventBus(myTeamsActivity, Preconditions.checkNotNull(AppComponent.this.appComponent.eventBus(),
                    "Cannot return null from a non-@Nullable component method"));
            AppMembersInjector.setConfig(myTeamsActivity, Preconditions.checkNotNull(AppComponent.this.appComponent.config(),
                    "Cannot return null from a non-@Nullable component method"));
            AppMembersInjector.setSettings(myTeamsActivity, Preconditions.checkNotNull(AppComponent.this.appComponent.appPreferences(),
                    "Cannot return null from a non-@Nullable component method"));
            MyTeamsActivityMembersInjector.injectActivityPresenter(myTeamsActivity, AppComponent.this.articleRepositoryProvider3.get());
            MyTeamsActivityMembersInjector.injectSnackbarPresenter(myTeamsActivity, this.viewActionTrackerProvider.get());
            return myTeamsActivity;
        }
    }

    /**
     * Nothing in this class is cached. Each injectFragment call builds a fresh presenter, adapter,
     * view holder factory and layout manager from the module.
     */
    private final class MyTeamsFragmentComponent implements MyTeamsFragmentInjector {
        private final MyTeamsFragmentModule module;

        private MyTeamsFragmentComponent(MyTeamsFragmentModule module) {
            this.module = module;
        }

        @Override
        public void injectFragment(MyTeamsFragment fragment) {
            injectMyTeamsFragment(fragment);
        }

        private MyTeamsFragment injectMyTeamsFragment(MyTeamsFragment myTeamsFragment) {
            // The presenter, adapter and layout manager are separate calls into the module.
            // Reordering these lines changes only the order in which they are built, not which
            // objects the fragment receives.
            MyTeamsFragmentMembersInjector.injectPresenter(myTeamsFragment, createTeamsController());
            MyTeamsFragmentMembersInjector.injectAdapter(myTeamsFragment, createMyTeamsAdapter());
            MyTeamsFragmentMembersInjector.injectLayoutManager(myTeamsFragment, MyTeamsFragmentModule_ProvideLayoutManagerFactory.provideLayoutManager(this.module));
            MyTeamsFragmentMembersInjector.injectNavigator(myTeamsFragment, Preconditions.checkNotNull(AppComponent.this.appComponent.typefaceCache(),
                    "Cannot return null from a non-@Nullable component method"));
            return myTeamsFragment;
        }

        /**
         * The adapter gets its own new ViewHolderFactory on every call, so two fragments never
         * share one through this path.
         */
        private MyTeamsAdapter createMyTeamsAdapter() {
            return MyTeamsFragmentModule_ProvideMyTeamsAdapterFactory.provideMyTeamsAdapter(this.module, createViewHolderFactory(),
                    AppComponent.this.userTeamsProvider.get());
        }

        private ViewHolderFactory createViewHolderFactory() {
            return new ViewHolderFactory(Preconditions.checkNotNull(AppComponent.this.appComponent.imageLoader(),
                    "Cannot return null from a non-@Nullable component method"), AppComponent.this.userTeamsProvider.get());
        }

        /**
         * The io and main schedulers and the event bus are read from the common component on each
         * call. They are null-checked individually, so a missing one fails here, before the
         * presenter exists.
         */
        private MyTeamsPresenter2 createTeamsController() {
            return MyTeamsFragmentModule_ProvideTeamsControllerFactory.provideTeamsController(this.module, MyTeamsFragmentModule_ProvideViewFactory.provideView(this.module),
                    AppComponent.this.userTeamsProvider.get(), MyTeamsFragmentModule_ProvidePendingItemsStackFactory.providePendingItemsStack(this.module),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.ioScheduler(), "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.mainScheduler(), "Cannot return null from a non-@Nullable component method"),
                    AppComponent.this.myTeamsDataProvider.get(), AppComponent.this.appUtilsProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"),
                    AppComponent.this.articleRepository.get(), AppComponent.this.loginManagerProvider2.get(),
                    AppComponent.this.navigatorProvider.get());
        }
    }

    /**
     * The view, use case and presenter are cached per LogInActivityComponent. Injecting a second
     * activity through the same instance reuses that presenter.
     */
    private final class LogInActivityComponent implements LogInActivityInjector {
        private Provider<LogInView> logInViewProvider;
        private Provider<LoginUseCase> loginUseCaseProvider;
        private Provider<LogInPresenterImpl> logInPresenterImplProvider;
        private Provider<LogInPresenter> logInPresenterProvider;

        private LogInActivityComponent(LogInActivityModule module) {
            initialize(module);
        }

        @Override
        public void injectActivity(LogInActivity activity) {
            injectLogInActivity(activity);
        }

        private void initialize(LogInActivityModule module) {
            this.logInViewProvider = DoubleCheck.provider(LogInActivityModule_ProvideViewFactory.create(module));
            this.loginUseCaseProvider = DoubleCheck.provider(LogInActivityModule_ProvideLoginUseCaseFactory.create(module, AppComponent.this.loginRepository));
            // The impl factory is stored as a side effect inside this call and is not wrapped in
            // DoubleCheck, so each get() on logInPresenterImplProvider builds a new
            // LogInPresenterImpl. Only the wrapping logInPresenterProvider hands out one presenter
            // per LogInActivityComponent. The view and use case providers must be assigned above
            // this line, because the factory keeps whatever provider references exist when create
            // runs.
            this.logInPresenterProvider = DoubleCheck.provider(LogInActivityModule_ProvidePresenterFactory.create(module, this.logInPresenterImplProvider = LogInPresenterImpl_Factory.create(this.logInViewProvider, AppComponent.this.eventBusProvider, AppComponent.this.loginManagerProvider2, this.loginUseCaseProvider, AppComponent.this.loginManagerProvider)));
        }

        private LogInActivity injectLogInActivity(LogInActivity activity) {
            // These base-class injections mirror those in MyTeamsActivityComponent and should be
            // changed together.
            ActivityInjector.injectSchedulerProvider(activity, Preconditions.checkNotNull(AppComponent.this.appComponent.schedulerProvider(),
                    "Cannot return null from a non-@Nullable component method"));
            AppMembersInjector.setEventBus(activity, Preconditions.checkNotNull(AppComponent.this.appComponent.eventBus(),
                    "Cannot return null from a non-@Nullable component method"));
            AppMembersInjector.setConfig(activity, Preconditions.checkNotNull(AppComponent.this.appComponent.config(),
                    "Cannot return null from a non-@Nullable component method"));
            AppMembersInjector.setSettings(activity, Preconditions.checkNotNull(AppComponent.this.appComponent.appPreferences(),
                    "Cannot return null from a non-@Nullable component method"));
            LogInActivityMembersInjector.injectPresenter(activity, this.logInPresenterProvider.get());
            LogInActivityMembersInjector.injectLoginRepository(activity, AppComponent.this.articleRepositoryProvider3.get());
            LogInActivityMembersInjector.injectNetworkChecker(activity, AppComponent.this.appUtilsProvider.get());
            // A new InputValidator is built for each injected activity.
            LogInActivityMembersInjector.injectValidator(activity, createUtils());
            LogInActivityMembersInjector.injectNavUtils(activity, AppComponent.this.navigatorProvider.get());
            return activity;
        }

        private InputValidator createUtils() {
            return new InputValidator(Preconditions.checkNotNull(AppComponent.this.appComponent.typefaceCache(),
                    "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Like the My Teams fragment injector, this class caches nothing. The presenter and adapter
     * are rebuilt on every inject call, and only the outer providers decide what is shared.
     */
    private final class NotificationsFragmentComponent implements FragmentInjector {
        private final PresenterModule presenterModule;

        private NotificationsFragmentComponent(PresenterModule presenterModule) {
            this.presenterModule = presenterModule;
        }

        @Override
        public void inject(NotificationsFragment fragment) {
            injectNotificationsFragment(fragment);
        }

        private NotificationsFragment injectNotificationsFragment(NotificationsFragment notificationsFragment) {
            NotificationsFragmentMembersInjector.injectPresenter(notificationsFragment, createPreferencesPresenter());
            NotificationsFragmentMembersInjector.injectAdapter(notificationsFragment, createNotificationsAdapter());
            NotificationsFragmentMembersInjector.injectNavigator(notificationsFragment, AppComponent.this.navigatorProvider.get());
            return notificationsFragment;
        }

        private NotificationsItemsBuilder createPreferencesPresenter() {
            // The argument order follows the NotificationsItemsBuilder constructor. The view comes
            // from the presenter module and the rest come from app-level providers.
            return new NotificationsItemsBuilder(ViewProvider.provideView(this.presenterModule), AppComponent.this.articleRepository.get(), AppComponent.this.userTeamsProvider.get(), AppComponent.this.loginManagerProvider2.get());
        }

        private NotificationsAdapter createNotificationsAdapter() {
            // Four of the adapter's inputs are pulled and null-checked at this point. The view
            // holder map is built from the presenter module together with the app preferences.
            return new NotificationsAdapter(
                    ViewHolderMapFactory.provideViewHolderMap(this.presenterModule, Preconditions.checkNotNull(AppComponent.this.appComponent.appPreferences(),
                            "Cannot return null from a non-@Nullable component method")), AppComponent.this.articleRepository.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.imageLoader(),
                            "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(
                    AppComponent.this.appComponent.typefaceCache(), "Cannot return null from a non-@Nullable component method"));
        }
    }
}
