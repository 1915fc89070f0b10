/*
 * Adapts the presenter's sport ordering to a Comparator so an Rx sorted step can order
 * FollowedSport items, with each comparison handed to MyTeamsPresenter.compareSports.
 */
package com.welravel.sportnews.feature.my_teams;

import com.welravel.sportnews.feature.my_teams.network.models.FollowedSport;

import java.util.Comparator;

public final class FollowedSportComparator implements Comparator<FollowedSport> {
    public final MyTeamsPresenter presenter;

    public FollowedSportComparator(MyTeamsPresenter myTeamsPresenter) {
        this.presenter = myTeamsPresenter;
    }

    @Override
    public final int compare(FollowedSport obj, FollowedSport obj2) {
        return this.presenter.compareSports(obj, obj2);
    }
}
