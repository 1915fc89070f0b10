/*
 * Concrete prompt screen that createIntent launches. isEnabled returns false unconditionally.
 */
package com.welravel.sportnews.feature.login_prompt;

public class FlavourLoginPromptActivity extends LoginPromptActivity {

    public static boolean isEnabled() {
        return false;
    }
}
