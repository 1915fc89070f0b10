package com.welravel.sportnews.feature.home;

import app.lifecycle.AppPreferences;
import app.lifecycle.OptInFlow;
import app.navigation.targets.LifecycleNavigator;
import app.analytics.article.BaseSportAnalytics;
import app.analytics.article.NavigationAnalytics;
import app.sport.video.consent.ConsentManager;
import app.sport.video.consent.PushNotificationManager;

import com.welravel.sportnews.feature.video.VideoLoginRouter;
import com.welravel.sportnews.location.LocationManager;
import com.welravel.sportnews.navigation.NavigationViews;
import com.daldelia.apps.ui.TypefaceCache;
import com.daldelia.apps.utils.AppUtils2;
import com.daldelia.apps.utils.scheduling.SchedulerProvider;


/**
 * Each static method writes exactly one field of the given MainActivity and nothing else. The
 * field written is the one in the method body, so check the body rather than the method name
 * before rewiring a dependency.
 */
public final class MainActivityMembersInjector {
  /**
   * Arguments are stored as given and nothing here checks for null. The target fields must stay
   * visible within this package, or these assignments no longer compile.
   */
  public static void injectSettings(MainActivity instance, BaseSportAnalytics sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectPreferences(MainActivity instance, ConsentManager onboardingHelper) {
    instance.onboardingHelper = onboardingHelper;
  }

  public static void injectPresenter(MainActivity instance, LifecycleNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectEventBus(MainActivity instance, OptInFlow locationController) {
    instance.locationController = locationController;
  }

  public static void injectDataManager(MainActivity instance, TypefaceCache dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }

  public static void injectLocationManager(MainActivity instance, LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  /**
   * The NavigationAnalytics argument lands in featureFlags; only the parameter type decides what
   * fits here.
   */
  public static void injectSessionRepository(
      MainActivity instance, NavigationAnalytics featureFlags) {
    instance.featureFlags = featureFlags;
  }

  public static void injectAnalytics(MainActivity instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectNetworkConfig(MainActivity instance, SchedulerProvider schedulers) {
    instance.schedulers = schedulers;
  }

  public static void injectUserSession(MainActivity instance, PushNotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectSdcUtils(MainActivity instance, AppUtils2 permissionRequester) {
    instance.permissionRequester = permissionRequester;
  }

  public static void injectVideoFeature(MainActivity instance, VideoLoginRouter videoDeeplinkHandler) {
    instance.videoDeeplinkHandler = videoDeeplinkHandler;
  }

  public static void injectNavigationViews(MainActivity instance, NavigationViews navigationViews) {
    instance.navigationViews = navigationViews;
  }
}
