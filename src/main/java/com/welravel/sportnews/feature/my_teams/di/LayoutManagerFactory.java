/*
 * Static helper that fetches the module's LinearLayoutManager and rejects a null result through
 * Preconditions.checkNotNull, so callers never receive null.
 */
package com.welravel.sportnews.feature.my_teams.di;

import dagger.internal.Preconditions;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class LayoutManagerFactory {

    public static LinearLayoutManager provideLayoutManager(MyTeamsFragmentModule module) {
        return Preconditions.checkNotNull(module.provideLayoutManager(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
