/*
 * Declares the single hook that injects dependencies into an OnboardingActivity.
 */
package com.welravel.sportnews.feature.onboarding.callbacks;

import com.welravel.sportnews.feature.onboarding.OnboardingActivity;

public interface OnboardingInjector {

    void inject(OnboardingActivity onboardingActivity);
}
