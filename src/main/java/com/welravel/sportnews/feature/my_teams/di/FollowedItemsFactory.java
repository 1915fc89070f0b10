/*
 * Static helper returning the module's followed-items deque, which is a new empty ArrayDeque per
 * call, and throwing with the quoted message if the module yields null.
 */
package com.welravel.sportnews.feature.my_teams.di;

import dagger.internal.Preconditions;

import com.welravel.sportnews.feature.my_teams.network.models.BaseFollowedItem;

import java.util.ArrayDeque;

public final class FollowedItemsFactory {

    public static ArrayDeque<BaseFollowedItem> provideFollowedItems(MyTeamsFragmentModule module) {
        return Preconditions.checkNotNull(module.provideFollowedItems(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
