/*
 * Top row of the followed-items list; its children are the user's followed teams from
 * FlavourUserTeams, plus a FollowedRootEmptyItem when there is room.
 */
package com.welravel.sportnews.feature.my_teams.network.models;

import java.util.ArrayList;
import java.util.List;

public class FollowedRoot implements BaseFollowedItem {

  FlavourUserTeams userTeams;

  public FollowedRoot(FlavourUserTeams userTeams) {
    this.userTeams = userTeams;
  }

  @Override
  public List<? extends BaseFollowedItem> getAssociatedItems() {
    List<BaseFollowedItem> tooMuch = new ArrayList<>();

    // Teams are read again on each call and copied into a new list, so the result tracks the
    // current teams and adding the empty item leaves FlavourUserTeams unchanged.
    tooMuch.addAll(userTeams.getTeams());
    // Adds an empty slot while fewer than four teams are followed
    if (tooMuch.size() < 4) {
      tooMuch.add(new FollowedRootEmptyItem());
    }

    return tooMuch;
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
    return FollowedItemViewType.ROOT;
  }
}
