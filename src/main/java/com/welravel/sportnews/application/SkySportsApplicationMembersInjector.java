/*
 * Static setters that assign each injected dependency straight onto a SkySportsApplication field,
 * one method per field, with no checks or conversion. They work only because the target fields are
 * not private and this class is in the application's package. onCreate reads many of these fields
 * right after provideComponent().injectApplication, so each field it uses must be assigned by
 * then.
 */
package com.welravel.sportnews.application;

import com.welravel.navigation.NavigationRouter;
import com.welravel.sportnews.common.SportNewsPlugins;
import com.welravel.sportnews.feature.login.JwtLoginSession;
import com.welravel.sportnews.navigation.NavigationRegistrar;
import com.welravel.sportnews.utils.AppVersionProvider;
import com.daldelia.apps.network.config.Config;
import com.daldelia.apps.utils.scheduling.SchedulerProvider;

import app.analytics.privacy.AnalyticsEventHandler;
import app.analytics.events.LifecycleEventHandler;
import app.bus.core.EventBusWrapper;
import app.sport.video.consent.PushNotificationManager;
import app.settings.crashreporting.CrashReportingSettings;
import app.lifecycle.ActivityLifecycleTracker;
import app.lifecycle.AppPreferences;
import app.lifecycle.OptInFlow;

public final class SkySportsApplicationMembersInjector {

    public static void injectLoginManager(SkySportsApplication application, JwtLoginSession loginManager) {
        application.loginManager = loginManager;
    }

    public static void injectDataStore(SkySportsApplication application, EventBusWrapper dataStore) {
        application.dataStore = dataStore;
    }

    /**
     * navigator is passed to NavigationComponent in onCreate and later registers destinations with
     * the router.
     */
    public static void injectNavigator(SkySportsApplication application, NavigationRegistrar navigator) {
        application.navigator = navigator;
    }

    /**
     * analyticsHandler is registered in startTracking and unregistered in stopTracking.
     */
    public static void injectAnalyticsHandler(SkySportsApplication application, AnalyticsEventHandler analyticsHandler) {
        application.analyticsHandler = analyticsHandler;
    }

    /**
     * userZoomHandler is read only when getRatingsProvider first builds the ratings provider.
     */
    public static void injectUserZoomHandler(SkySportsApplication application, OptInFlow userZoomHandler) {
        application.userZoomHandler = userZoomHandler;
    }

    public static void injectConfig(SkySportsApplication application, Config config) {
        application.config = config;
    }

    /**
     * airshipManager builds the Airship options, takes off, and is initialised again in
     * onAirshipReady.
     */
    public static void injectAirshipManager(SkySportsApplication application, PushNotificationManager airshipManager) {
        application.airshipManager = airshipManager;
    }

    public static void injectPreferences(SkySportsApplication application, SchedulerProvider preferences) {
        application.preferences = preferences;
    }

    /**
     * startupTask's updateCrashReporting is the first step onCreate runs after injection.
     */
    public static void injectStartupTask(SkySportsApplication application, CrashReportingSettings startupTask) {
        application.startupTask = startupTask;
    }

    /**
     * sessionTimer supplies the version code given to the ratings parameters.
     */
    public static void injectSessionTimer(SkySportsApplication application, AppVersionProvider sessionTimer) {
        application.sessionTimer = sessionTimer;
    }

    /**
     * appBarConfig goes into ActivityDependencies on the first getActivityDependencies call.
     */
    public static void injectAppBarConfig(SkySportsApplication application, SportNewsPlugins appBarConfig) {
        application.appBarConfig = appBarConfig;
    }

    /**
     * router is handed first to appInitializer.bindNavigation and then to
     * navigator.registerDestinations.
     */
    public static void injectRouter(SkySportsApplication application, NavigationRouter router) {
        application.router = router;
    }

    /**
     * sessionHandler is registered and unregistered alongside analyticsHandler.
     */
    public static void injectSessionHandler(SkySportsApplication application, LifecycleEventHandler sessionHandler) {
        application.sessionHandler = sessionHandler;
    }

    public static void injectUserZoomCallback(SkySportsApplication application, ActivityLifecycleTracker userZoomCallback) {
        application.userZoomCallback = userZoomCallback;
    }

    /**
     * configProvider supplies the notifications opt-in when Airship becomes ready.
     */
    public static void injectConfigProvider(SkySportsApplication application, AppPreferences configProvider) {
        application.configProvider = configProvider;
    }

    /**
     * appInitializer is started and bound in onCreate and stopped in onTerminate.
     */
    public static void injectAppInitializer(SkySportsApplication application, AppInitializer appInitializer) {
        application.appInitializer = appInitializer;
    }

}
