/*
 * Static helper returning the MyTeamsView held by the module, throwing with the quoted message
 * when that field is null.
 */
package com.welravel.sportnews.feature.my_teams.di;

import dagger.internal.Preconditions;

import com.welravel.sportnews.feature.my_teams.MyTeamsView;

public final class ViewFactory {

    public static MyTeamsView provideView(MyTeamsFragmentModule module) {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
