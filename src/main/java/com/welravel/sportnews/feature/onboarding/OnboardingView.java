/*
 * Empty interface that OnboardingActivity implements; it declares no methods.
 */
package com.welravel.sportnews.feature.onboarding;

public interface OnboardingView {
}
