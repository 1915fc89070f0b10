/*
 * Static setters that assign OnboardingActivity's injected fields, tracker2 and loginHelper, which
 * is why those fields are package-private.
 */
package com.welravel.sportnews.feature.onboarding;

import app.bus.core.EventBusWrapper;

public final class OnboardingActivity_MembersInjector {

  public static void injectTracker(OnboardingActivity instance, EventBusWrapper tracker) {
    instance.tracker2 = tracker;
  }

  public static void injectLoginHelper(OnboardingActivity instance, OnboardingLoginHelper loginHelper) {
    instance.loginHelper = loginHelper;
  }
}
