package com.welravel.sportnews.feature.my_teams.di;

import com.welravel.sportnews.feature.my_teams.MyTeamsView;

public final class ViewFactory implements h.c.d_2<MyTeamsView> {

    /**
     * Always returns the same view instance the module was built with.
     */
    public static MyTeamsView provideView(MyTeamsFragmentModule module) {
        return h.c.f_2.c(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
