package com.welravel.sportnews.feature.my_teams.network.models;

import java.util.List;

/**
 * One entry of the My Teams chooser: a level to drill into (response, sport, league, search,
 * root) or a followable team or person. Its state picks the row it is shown with.
 */
public interface BaseFollowedItem {

    enum FollowedItemViewType {
        RESPONSE,
        SPORT,
        LEAGUE,
        TEAM,
        PEOPLE,
        SEARCH,
        ROOT,
        EMPTY
    }

    /**
     * The entries one level down, or null for an entry that has none.
     */
    List<? extends BaseFollowedItem> getAssociatedItems();

    String getHeadline();

    /**
     * Null for levels; followable items have one.
     */
    String getId();

    String getImageURL();

    String getType();

    FollowedItemViewType getState();
}
