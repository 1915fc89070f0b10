/*
 * Dependency-injection entry point that fills the injectable members of a LogInActivity.
 */
package com.welravel.sportnews.feature.login.di;

import com.welravel.sportnews.feature.login.LogInActivity;

public interface LogInActivityInjector {
    void inject(LogInActivity activity);
}
