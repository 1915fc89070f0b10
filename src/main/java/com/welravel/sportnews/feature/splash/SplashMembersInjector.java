/*
 * Assigns the app initializer, opt-in flow and scheduler provider onto a SplashBaseActivity's
 * fields through static setters; none of them checks its argument, so a null passed in is stored
 * as is.
 */
package com.welravel.sportnews.feature.splash;

import com.welravel.sportnews.application.AppInitializer;
import com.daldelia.apps.utils.scheduling.SchedulerProvider;
import app.lifecycle.OptInFlow;

public final class SplashMembersInjector {
  public static void injectAppComponent(SplashBaseActivity instance, AppInitializer appComponent) {
    instance.appComponent = appComponent;
  }

  public static void injectFeatureManager(SplashBaseActivity instance, OptInFlow featureManager) {
    instance.featureManager = featureManager;
  }

  public static void injectScheduler(SplashBaseActivity instance, SchedulerProvider scheduler) {
    instance.scheduler = scheduler;
  }
}
