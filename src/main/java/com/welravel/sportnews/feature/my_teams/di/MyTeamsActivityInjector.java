/*
 * Declares one entry point that injects dependencies into a MyTeamsActivity.
 */
package com.welravel.sportnews.feature.my_teams.di;

import com.welravel.sportnews.feature.my_teams.MyTeamsActivity;

public interface MyTeamsActivityInjector {
    void inject(MyTeamsActivity activity);
}
