package com.welravel.sportnews.feature.my_teams.network.models;

import java.util.List;

/**
 * The free slot shown after the followed teams while fewer than four are followed.
 */
public class FollowedRootEmptyItem implements BaseFollowedItem {

    @Override
    public List<? extends BaseFollowedItem> getAssociatedItems() {
        return null;
    }

    @Override
    public String getHeadline() {
        return null;
    }

    @Override
    public String getId() {
        return null;
    }

    @Override
    public String getImageURL() {
        return null;
    }

    @Override
    public String getType() {
        return null;
    }

    @Override
    public FollowedItemViewType getState() {
        return FollowedItemViewType.EMPTY;
    }
}
