/*
 * Calls the my-teams screen makes into its presenter; BaseMyTeamsPresenter implements it and
 * leaves showRoot to subclasses.
 */
package com.welravel.sportnews.feature.my_teams;

import com.welravel.sportnews.common.ViewHolderCallbacks;
import com.welravel.sportnews.feature.my_teams.network.models.FollowedTeam;

public interface MyTeamsPresenter2 extends ViewHolderCallbacks {
    void onSearchTextChanged(String query);

    void setSearchQuery(String query);

    boolean isRootLoaded();

    void onItemClick(int position);

    void onTeamStateChanged(int position, FollowedTeam team);

    /**
     * Invoked by BaseMyTeamsPresenter when a click lands while a root-state level is on top.
     */
    void showRoot();

    void openSearch();

    boolean onBackPressed();

    void closeSearch();
}
