/*
 * Holds the sports and the grouped people that can be followed, and flattens them into lists for
 * display and search. allTeams collects teams from each sport's competitions, or from the sport's
 * direct team list when it has no competitions. getAvailableFollowableItems falls back to sports
 * and people only when no team was found, and FollowedSearchResults searches that list.
 * propagateBadgeFragments copies each sport's badge fragment and name onto the teams inside its
 * competitions.
 */
package com.welravel.sportnews.feature.my_teams.network.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AvailableFollowedItemsResponse implements BaseFollowedItem {

  private static final String GET_ATHLETES = "Athletes";
  private static final String GET_PUNDITS = "Pundits";

  @SerializedName("sports")
  private List<FollowedSport> sports;

  @SerializedName("people")
  private List<FollowedPersonItem> peopleItems;

  /**
   * Filled only through setPeople; it starts as an empty list, so getPeople returns null only
   * after a null has been set.
   */
  private List<FollowedPerson> peopleList = new ArrayList<>();

  public List<FollowedTeam> allTeams() {
    ArrayList<FollowedTeam> teams = new ArrayList<>();

    if (sports != null) {
      for (FollowedSport sport : sports) {
        if (sport.getLeagues() != null) {
          // A non-null leagues list takes priority even when it is empty, so the sport's direct
          // teams are then skipped.
          teams.addAll(sport.allTeams());
        } else if (sport.getTeams() != null) {
          teams.addAll(sport.getTeams());
        }
      }
    }
    return teams;
  }

  @Override
  public List<? extends BaseFollowedItem> getAssociatedItems() {
    // Sports win over people: the people list is returned only when sports is null or empty.
    return (sports == null || sports.isEmpty() ? peopleList : sports);
  }

  @Override
  public String getHeadline() {
    return null;
  }

  public List<BaseFollowedItem> getAvailableFollowableItems() {
    List<BaseFollowedItem> tmp = new ArrayList<>();
    tmp.addAll(allTeams());

    // Sports and people are added only when no sport yielded a team; once any team exists, this
    // method returns teams alone.
    if (tmp.isEmpty()) {
      if (sports != null) {
        tmp.addAll(getSports());
      }
      tmp.addAll(getPeople());
    }
    return tmp;
  }

  @Override
  public String getId() {
    return null;
  }

  @Override
  public String getImageURL() {
    return null;
  }

  public List<FollowedPerson> getExperts() {
    // Returns the list of the first group whose name is exactly "Pundits" (case-sensitive), or a
    // new empty list when no group matches.
    for (FollowedPersonItem personItem : peopleItems) {
      if (personItem.getName().equals(GET_PUNDITS)) {
        return personItem.getPeople();
      }
    }
    return new ArrayList<>();
  }

  public List<FollowedPerson> getPeople() {
    return peopleList;
  }

  @Override
  public String getType() {
    return null;
  }

  public List<FollowedSport> getSports() {
    return sports;
  }

  public List<FollowedPerson> getStars() {
    // Same lookup as getExperts, but for the group named exactly "Athletes".
    for (FollowedPersonItem personItem : peopleItems) {
      if (personItem.getName().equals(GET_ATHLETES)) {
        return personItem.getPeople();
      }
    }
    return new ArrayList<>();
  }

  public String getTag() {
    return null;
  }

  @Override
  public FollowedItemViewType getState() {
    return FollowedItemViewType.RESPONSE;
  }

  public void propagateBadgeFragments() {
    if (sports != null) {
      for (FollowedSport sport : sports) {
        sport.propagateBadgeFragment();
      }
    }
  }

  public void setPeople(List<FollowedPerson> people) {
    this.peopleList = people;
  }

  public void setSports(List<FollowedSport> sports) {
    this.sports = sports;
  }
}
