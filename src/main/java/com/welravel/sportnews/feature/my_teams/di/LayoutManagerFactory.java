package com.welravel.sportnews.feature.my_teams.di;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class LayoutManagerFactory implements h.c.d_2<LinearLayoutManager> {

    /**
     * A new manager is built on each call. A LinearLayoutManager can only be attached to one
     * RecyclerView at a time.
     */
    public static LinearLayoutManager provideLayoutManager(MyTeamsFragmentModule module) {
        return h.c.f_2.c(module.provideLayoutManager(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
