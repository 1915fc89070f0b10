package com.welravel.sportnews.feature.my_teams.di;

import com.welravel.sportnews.feature.my_teams.network.models.BaseFollowedItem;

import java.util.ArrayDeque;

public final class FollowedItemsFactory implements h.c.d_2<ArrayDeque<BaseFollowedItem>> {

    /**
     * Yields the module's deque, which starts empty on every call.
     */
    public static ArrayDeque<BaseFollowedItem> provideFollowedItems(MyTeamsFragmentModule module) {
        return h.c.f_2.c(module.provideFollowedItems(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
