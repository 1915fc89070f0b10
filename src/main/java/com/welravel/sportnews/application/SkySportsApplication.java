/*
 * Android Application that wires up dependency injection, crash reporting, push notifications,
 * analytics tracking and navigation at startup, and tears part of it down in onTerminate. onCreate
 * runs a fixed sequence: it returns early if required splits are missing or init is not allowed,
 * builds the FlavourComponent (which builds the CommonComponent on demand) and injects the fields,
 * then sets up crash reporting and the RxJava error handler before the libraries, Airship,
 * tracking and the injected AppInitializer start. The components, the ratings provider and the
 * activity dependencies are built on first request and cached in fields. Airship setup finishes
 * asynchronously in onAirshipReady.
 */
package com.welravel.sportnews.application;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import com.welravel.sportnews.feature.notifications.deeplinking.NotificationsIntentReceiver;
import com.welravel.navigation.NavigationRouter;
import com.welravel.sportnews.common.SportNewsPlugins;
import com.welravel.sportnews.feature.login.JwtLoginSession;
import com.welravel.sportnews.navigation.NavigationRegistrar;
import com.welravel.sportnews.navigation.tabs.ToolbarThemeNavigation;
import com.welravel.sportnews.utils.AppVersionProvider;
import com.daldelia.apps.di.AppProviders;
import com.daldelia.apps.di.CommonComponent;
import com.daldelia.apps.di.CommonComponentImpl;
import com.daldelia.apps.di.CommonComponentProvider;
import com.daldelia.apps.di.CommonModule;
import com.daldelia.apps.network.config.Config;
import com.daldelia.apps.utils.scheduling.SchedulerProvider;
import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.UAirship;

import de.sky.sportnews.R;

import app.di.config.ActivityParameters;
import app.di.providers.ActivityDependencies;
import g.c.base.provider.DependenciesProvider;
import app.analytics.privacy.AnalyticsEventHandler;
import app.analytics.events.LifecycleEventHandler;
import app.bus.core.EventBusWrapper;
import nav.injection.NavigationComponent;
import ratings.prompt.RatingsParameters;
import ratings.prompt.config.RatingsParameterProvider;
import ratings.prompt.host.RatingsProvider;
import app.di.AnalyticsModule;
import app.di.AppComponent;
import app.di.FlavourComponent;
import app.di.FlavourComponentProvider;
import app.di.SportNewsModule;
import app.sport.video.consent.AirshipNotificationFactory;
import app.sport.video.consent.PushNotificationManager;
import app.settings.crashreporting.CrashReportingSettings;
import app.lifecycle.ActivityLifecycleTracker;
import app.lifecycle.AppPreferences;
import app.lifecycle.OptInFlow;

import androidx.core.content.ContextCompat;
import com.google.android.play.core.missingsplits.MissingSplitsManagerFactory;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jakewharton.threetenabp.AndroidThreeTen;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;
import java.io.IOException;
import java.net.SocketException;

@SuppressLint("Registered")
public class SkySportsApplication extends Application implements UAirship.OnReadyCallback, CommonComponentProvider, FlavourComponentProvider, RatingsParameterProvider, DependenciesProvider {

    /**
     * Built on first use by getCommonComponent and cleared in onTerminate.
     */
    protected CommonComponent diComponent;

    public PushNotificationManager airshipManager;

    protected RatingsProvider userZoomTracker;

    LifecycleEventHandler sessionHandler;

    AnalyticsEventHandler analyticsHandler;

    AppPreferences configProvider;

    OptInFlow userZoomHandler;

    ActivityLifecycleTracker userZoomCallback;

    SportNewsPlugins appBarConfig;

    /**
     * Holds the FlavourComponent built by provideComponent; cleared in onTerminate.
     */
    protected FlavourComponent networkComponent;

    protected Config config;

    CrashReportingSettings startupTask;

    SchedulerProvider preferences;

    AppVersionProvider sessionTimer;

    protected JwtLoginSession loginManager;

    /**
     * Started, bound to the router and stopped by this class's lifecycle methods.
     */
    public AppInitializer appInitializer;

    public NavigationRegistrar navigator;

    NavigationRouter router;

    protected EventBusWrapper dataStore;

    private ActivityDependencies appBarController;

    // Network and interruption errors are ignored; all other undelivered errors are reported.
    private void setupErrorHandler() {
        // Installs one process-wide handler for errors that RxJava cannot deliver to a subscriber,
        // replacing any handler set earlier.
        RxJavaPlugins.setErrorHandler(e -> {
            Throwable throwable = e;
            // An UndeliverableException wrapper is swapped for its cause, so the checks below classify the
            // underlying error.
            if (throwable instanceof UndeliverableException) {
                throwable = e.getCause();
            }
            if (throwable instanceof IOException || throwable instanceof SocketException) {
                return;
            }
            if (throwable instanceof InterruptedException) {
                return;
            }
            // NullPointerException, IllegalArgumentException, IllegalStateException and every
            // other remaining type all end in the same recordException call.
            if ((throwable instanceof NullPointerException) || (throwable instanceof IllegalArgumentException)) {
                FirebaseCrashlytics.getInstance().recordException(throwable);
                return;
            }
            if (throwable instanceof IllegalStateException) {
                FirebaseCrashlytics.getInstance().recordException(throwable);
                return;
            }
            FirebaseCrashlytics.getInstance().recordException(throwable);
        });
    }

    @Override
    public void onCreate() {
        // Runs before super.onCreate and before any other setup; when it returns true, the app is
        // being disabled and nothing else is initialised.
        if (MissingSplitsManagerFactory.create(this).disableAppIfMissingRequiredSplits()) {
            return;
        }

        super.onCreate();

        // Always true here, but the method is package-private, so a subclass in this package can
        // stop initialisation after super.onCreate.
        if (!isInitAllowed()) {
            return;
        }

        // Must come first: the steps below read fields set by injection (startupTask,
        // airshipManager, the handlers, navigator, appInitializer, router). The first call also
        // builds the FlavourComponent and CommonComponent.
        provideComponent().injectApplication(this);

        // Crash reporting is configured before the error handler is installed, so the handler's
        // recordException calls use the updated settings.
        startupTask.updateCrashReporting();

        setupErrorHandler();

        initHooks();

        // Sets the static colors before any activity calls getActivityDependencies, which reads
        // currentColor.
        setStatusBarColors(this);

        initAppLibraries();

        initAirship();

        startTracking();

        initSecondary();

        // The navigator is injected before appInitializer.bindNavigation, and its destinations are
        // registered with the router only after that binding.
        NavigationComponent.getInstance().inject(navigator);

        appInitializer.start(this);

        appInitializer.bindNavigation(router);

        navigator.registerDestinations(router);
    }

    @Override
    public void onTerminate() {
        // Reverses startTracking. Android calls onTerminate only in emulated process environments,
        // not on production devices.
        stopTracking();
        appInitializer.stop();

        // Nulling the components makes the next provideComponent or getCommonComponent call build
        // fresh ones.
        diComponent = null;
        networkComponent = null;

        super.onTerminate();
    }

    private void startTracking() {
        sessionHandler.register();
        analyticsHandler.register();
    }

    private void stopTracking() {
        sessionHandler.unregister();
        analyticsHandler.unregister();
    }

    private void setStatusBarColors(Context context) {
        // These statics are shared through ToolbarThemeNavigation, so later writes there change
        // what getActivityDependencies reads.
        ToolbarThemeNavigation.currentStatusBarColor = ContextCompat.getColor(context, R.color.default_status_bar);
        ToolbarThemeNavigation.currentColor = ContextCompat.getColor(context, R.color.default_toolbar_dark);
    }

    private void initAppLibraries() {
        AndroidThreeTen.init(this);
    }

    private void initAirship() {
        AirshipConfigOptions options = airshipManager.buildConfigOptions();
        // Passes this application as the callback, so onAirshipReady(UAirship) receives the airship instance.
        airshipManager.takeOff(this, options, this);
    }

    @Override
    public void onAirshipReady(UAirship airship) {
        // Initialises the manager with the stored notifications opt-in and a notification factory
        // built from the airship's own config options.
        airshipManager.initialise(airship,
                configProvider.getNotificationsOptIn(),
                new AirshipNotificationFactory(this, airship.getAirshipConfigOptions())
        );
        // The receiver routes opened notifications and logs pushes and channel registrations.
        NotificationsIntentReceiver receiver = new NotificationsIntentReceiver(this);
        // A single receiver is registered as notification, push and registration listener.
        airship.getPushManager().setNotificationListener(receiver);
        airship.getPushManager().addPushListener(receiver);
        airship.getPushManager().addRegistrationListener(receiver);
    }

    @Override
    public FlavourComponent provideComponent() {
        // Built once; building it calls getCommonComponent, so the CommonComponent is created
        // first if needed.
        if (networkComponent == null) {
            AppComponent.SportNewsComponentBuilder componentBuilder = AppComponent.builder();
            componentBuilder.appComponent(getCommonComponent());
            componentBuilder.setPresenterModule(new SportNewsModule());
            componentBuilder.setApplicationModule(new AnalyticsModule());
            networkComponent = componentBuilder.build();
        }

        return networkComponent;
    }

    @Override
    public RatingsProvider getRatingsProvider() {
        if (userZoomTracker == null) {
            // Built once from the injected opt-in flow, lifecycle tracker and version code, so it
            // needs injection to have run; later calls return the cached instance even if those
            // fields change.
            userZoomTracker = new RatingsProvider(
                    new RatingsParameters(true,
                            this,
                            userZoomHandler,
                            userZoomCallback,
                            "https://s.userzoom.com/m/USERZOOM_STUDY_ID",
                            10,
                            100,
                            sessionTimer.getVersionCode()
                    ));
        }
        return userZoomTracker;

    }

    @Override
    public CommonComponent getCommonComponent() {
        if (diComponent == null) {
            CommonComponentImpl.Builder builder = CommonComponentImpl.newBuilder();
            builder.commonModule(new CommonModule(this));
            builder.appModule(new AppProviders());

            diComponent = builder.build();
        }
        return diComponent;
    }

    @Override
    public ActivityDependencies getActivityDependencies() {
        // Parameters are rebuilt on every call but used only the first time: if currentColor
        // changes after that, the cached ActivityDependencies keeps the first color.
        final ActivityParameters parameters = new ActivityParameters(R.id.appbarlayout, ToolbarThemeNavigation.currentColor);

        if (appBarController == null) {
            appBarController = new ActivityDependencies(parameters, appBarConfig);
        }

        return appBarController;
    }

    // Hooks
    private void initHooks() {

    }

    // Secondary
    private void initSecondary() {

    }

    /**
     * Constantly true.
     */
    public boolean isReady() {
        return true;
    }

    boolean isInitAllowed() {
        return true;
    }
}
