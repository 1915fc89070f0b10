/*
 * Module built from an OnboardingView, which the constructor ignores; it holds no state.
 */
package com.welravel.sportnews.feature.onboarding.callbacks;

import com.welravel.sportnews.feature.onboarding.OnboardingView;

public class OnboardingModule {
    public OnboardingModule(OnboardingView view) {
    }
}
