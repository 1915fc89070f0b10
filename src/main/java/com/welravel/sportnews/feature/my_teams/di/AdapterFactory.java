/*
 * Static helper that asks MyTeamsFragmentModule for a MyTeamsAdapter built from the given view
 * holder factory and user teams. Through Preconditions.checkNotNull it throws with the quoted
 * message if the module returns null.
 */
package com.welravel.sportnews.feature.my_teams.di;

import dagger.internal.Preconditions;

import com.welravel.sportnews.feature.my_teams.MyTeamsAdapter;
import com.welravel.sportnews.feature.my_teams.network.models.FlavourUserTeams;
import com.welravel.sportnews.feature.my_teams.view_holders.ViewHolderFactory;

public final class AdapterFactory {

    public static MyTeamsAdapter provideAdapter(MyTeamsFragmentModule module, ViewHolderFactory viewHolderFactory, FlavourUserTeams userTeams) {
        return Preconditions.checkNotNull(
                module.provideAdapter(viewHolderFactory, userTeams),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
