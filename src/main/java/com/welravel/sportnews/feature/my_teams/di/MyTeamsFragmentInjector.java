/*
 * Declares one entry point that injects dependencies into a MyTeamsFragment.
 */
package com.welravel.sportnews.feature.my_teams.di;

import com.welravel.sportnews.feature.my_teams.MyTeamsFragment;

public interface MyTeamsFragmentInjector {
    void inject(MyTeamsFragment fragment);
}
