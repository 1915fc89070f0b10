/*
 * Stateless singleton comparator that orders FollowedTeam objects by long name, ignoring case,
 * through MyTeamsPresenter. It is a raw Comparator and casts both arguments to FollowedTeam.
 */
package com.welravel.sportnews.feature.my_teams;

import com.welravel.sportnews.feature.my_teams.network.models.FollowedTeam;

import java.util.Comparator;

public final class TeamLongNameComparator implements Comparator {
    public static final TeamLongNameComparator INSTANCE = new TeamLongNameComparator();

    private TeamLongNameComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return MyTeamsPresenter.compareTeamLongNames((FollowedTeam) obj, (FollowedTeam) obj2);
    }
}
