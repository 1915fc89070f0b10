/*
 * Holds static setters that each store one dependency into a matching field of a given
 * MainActivity. The methods are independent of one another and may run in any order, but each one
 * overwrites whatever its field held before. None of them checks its arguments: a null dependency
 * is stored as is, and a null instance throws NullPointerException on the assignment.
 */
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
 * The class has no state of its own, so the methods can be called from anywhere. Each target field
 * must be visible from this package, since the assignment is written directly rather than through
 * a setter.
 */
public final class MainActivityMembersInjector {
  public static void injectSportAnalytics(MainActivity instance, BaseSportAnalytics sportAnalytics) {
    instance.sportAnalytics = sportAnalytics;
  }

  public static void injectConsentManager(MainActivity instance, ConsentManager consentManager) {
    instance.consentManager = consentManager;
  }

  public static void injectNavigator(MainActivity instance, LifecycleNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectOptInFlow(MainActivity instance, OptInFlow optInFlow) {
    instance.optInFlow = optInFlow;
  }

  public static void injectTypefaceCache(MainActivity instance, TypefaceCache typefaceCache) {
    instance.typefaceCache = typefaceCache;
  }

  public static void injectLocationManager(MainActivity instance, LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  /**
   * Same pattern as the other methods: the NavigationAnalytics passed in replaces the activity's
   * navigationAnalytics field with no check or copy.
   */
  public static void injectNavigationAnalytics(
      MainActivity instance, NavigationAnalytics navigationAnalytics) {
    instance.navigationAnalytics = navigationAnalytics;
  }

  public static void injectPreferences(MainActivity instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectSchedulers(MainActivity instance, SchedulerProvider schedulers) {
    instance.schedulers = schedulers;
  }

  /**
   * The PushNotificationManager passed here ends up in the field named notificationManager, so
   * that field's type must accept PushNotificationManager.
   */
  public static void injectNotificationManager(MainActivity instance, PushNotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  /**
   * The AppUtils2 value is stored in appUtils as passed, and a later call replaces it.
   */
  public static void injectAppUtils(MainActivity instance, AppUtils2 appUtils) {
    instance.appUtils = appUtils;
  }

  public static void injectVideoLoginRouter(MainActivity instance, VideoLoginRouter videoLoginRouter) {
    instance.videoLoginRouter = videoLoginRouter;
  }

  /**
   * Stores the NavigationViews value; as with every setter here, calling it again for the same
   * activity just replaces the field.
   */
  public static void injectNavigationViews(MainActivity instance, NavigationViews navigationViews) {
    instance.navigationViews = navigationViews;
  }
}
