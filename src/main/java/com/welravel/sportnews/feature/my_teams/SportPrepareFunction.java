/*
 * Rx mapping step that, through the presenter, sorts each league's teams by long name and sets
 * their league ids, then returns the same sport object it was given, now modified.
 */
package com.welravel.sportnews.feature.my_teams;

import com.welravel.sportnews.feature.my_teams.network.models.FollowedSport;

import io.reactivex.functions.Function;

public final class SportPrepareFunction implements Function<FollowedSport, FollowedSport> {
    public final MyTeamsPresenter presenter;

    public SportPrepareFunction(MyTeamsPresenter myTeamsPresenter) {
        this.presenter = myTeamsPresenter;
    }

    @Override
    public final FollowedSport apply(FollowedSport sport) {
        MyTeamsPresenter.prepareSport(this.presenter, sport);
        return sport;
    }
}
