/*
 * Display operations the my-teams presenter drives. Positions refer to the list most recently
 * passed to showItems, and getContext supplies resources such as the fallback title.
 */
package com.welravel.sportnews.feature.my_teams;

import android.content.Context;

import com.welravel.sportnews.feature.my_teams.network.models.BaseFollowedItem;
import com.welravel.sportnews.feature.my_teams.network.models.FollowedTeam;

import java.util.List;

public interface MyTeamsView {
    void showLoading();

    void hideLoading();

    void showSlotCount(int count);

    void showGenericError();

    void showNetworkError();

    void showSearchLimitReached();

    /**
     * bodyStringResource is an Android string resource id, such as R.string.my_teams_success.
     */
    void showFollowSuccess(String headline, int bodyStringResource);

    void highlightItem(int position);

    void removeTeamItem(int position);

    void notifyTeamChanged(int position, FollowedTeam team);

    /**
     * BaseMyTeamsPresenter passes left-to-right when drilling down, right-to-left on back, and
     * fade for search.
     */
    void showItems(List<? extends BaseFollowedItem> items, MyTeamsAdapter.AnimationType animationType);

    void setTitle(String title);

    Context getContext();

    void showSearchButton();

    void hideSearchButton();

    void hideBackButton();
}
