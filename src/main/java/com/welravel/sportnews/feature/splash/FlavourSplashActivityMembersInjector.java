/*
 * Static helpers that set three dependencies directly on a FlavourSplashActivity's fields; each
 * one only assigns its argument, so calls can run in any order and a later call replaces the
 * earlier value.
 */
package com.welravel.sportnews.feature.splash;

import app.consent.ConsentChecker;
import com.daldelia.apps.utils.ConnectivityChecker;
import app.teldavo.AdRequestFactory;

public final class FlavourSplashActivityMembersInjector {
  public static void injectSplashScreenHelper(FlavourSplashActivity instance, ConsentChecker splashScreenHelper) {
    instance.splashScreenHelper = splashScreenHelper;
  }

  public static void injectDfpAdRequestBuilder(FlavourSplashActivity instance, AdRequestFactory dfpAdRequestBuilder) {
    instance.dfpAdRequestBuilder = dfpAdRequestBuilder;
  }

  public static void injectNetworkMonitor(FlavourSplashActivity instance, ConnectivityChecker networkMonitor) {
    instance.network = networkMonitor;
  }
}
