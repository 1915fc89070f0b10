/*
 * Ends onboarding by setting the onboarding flag in AppPreferences to false.
 */
package com.welravel.sportnews.feature.onboarding;

import app.lifecycle.AppPreferences;

public class OnboardingLoginHelper {

    private AppPreferences client;

    public OnboardingLoginHelper(AppPreferences appPreferences) {
        client = appPreferences;
    }

    /**
     * Only writes that one flag. OnboardingActivity calls it right before opening the main screen.
     */
    public void clearSession() {
        client.setOnboarding(false);
    }
}
