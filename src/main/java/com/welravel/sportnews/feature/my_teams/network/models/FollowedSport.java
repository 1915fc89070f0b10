/*
 * Models a followable sport whose children are its competitions, or its direct teams when the
 * competitions list is null. allTeams flattens the teams of every competition.
 * propagateBadgeFragment pushes this sport's badge fragment and name down to each of those teams.
 * Equality and hashing use only the id and the name string.
 */
package com.welravel.sportnews.feature.my_teams.network.models;

import com.welravel.sportnews.network.model.Name;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FollowedSport extends BaseFollowed implements BaseFollowedItem, BaseTeamList {

  private List<FollowedTeam> teams;

  private List<FollowedCompetition> competitions = new ArrayList<>();

  @SerializedName("name")
  public String name;
  public int id;
  private Name sportName;
  private String badgeFragment;
  @SerializedName("type")
  public String type;
  @SerializedName("tag")
  public String tag;
  /**
   * Transient, so neither Gson nor Java serialisation writes it.
   */
  private transient boolean stored;

  public FollowedSport(FollowedSport newSport) {
    // The id round-trips through the text form from getId: 7 becomes "7" and parses back to 7.
    this.id = Integer.parseInt(newSport.getId());
    this.name = newSport.getHeadline();
    this.sportName  = newSport.getName();
    this.badgeFragment = newSport.badgeFragment;
    // The copy shares the source's competition and team lists rather than copying them, so a
    // change to either list shows in both sports.
    this.competitions =newSport.competitions;
    this.teams = newSport.teams;
    this.tag= newSport.getTag();
    this.type=newSport.getType();
  }

  public void setSearchResult(boolean searchResult) {
  }

  public List<FollowedTeam> allTeams() {
    ArrayList<FollowedTeam> teams = new ArrayList<>();
    for (FollowedCompetition comp : competitions) {
      teams.addAll(comp.allTeams());
    }
    return teams;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) return false;
    if (!FollowedSport.class.isAssignableFrom(obj.getClass())) return false;

    final FollowedSport other = (FollowedSport) obj;
    if ((this.getId() == null) ? (other.getId() != null) : !this.getId().equals(other.getId())) return false;
    if ((this.getSportName() == null) ? (other.getSportName() != null) : !this.getSportName().equals(other.getSportName()))
      return false;
    return true;
  }

  @Override
  public List<? extends BaseFollowedItem> getAssociatedItems() {
    // A non-null competitions list wins even when it is empty; teams are returned only when
    // competitions is null.
    return competitions == null ? teams : competitions;
  }

  public String getBadgeFragment() {
    return badgeFragment;
  }

  @Override
  public String getHeadline() {
    return name;
  }

  @Override
  public String getId() {
    return String.valueOf(id);
  }

  @Override
  public String getImageURL() {
    return null;
  }

  public List<FollowedCompetition> getLeagues() {
    return competitions;
  }

  public Name getName() {
    // Builds a new Name with the sport name as both forms on each call, replacing the stored one.
    sportName = new Name(name, name);
    return sportName;
  }

  /**
   * Returns the name string, not the Name object that getName builds.
   */
  public String getSportName() {
    return name;
  }

  @Override
  public FollowedItemViewType getState() {
    return FollowedItemViewType.SPORT;
  }

  @Override
  public String getTag() {
    return tag;
  }

  @Override
  public List<FollowedTeam> getTeams() {
    return teams;
  }

  @Override
  public String getType() {
    return type;
  }

  @Override
  public int hashCode() {
    int hash = 3;
    // With id 7, "7".hashCode() is 55, so the hash becomes 53*3 + 55 = 214 before the name is
    // folded in.
    hash = 53 * hash + this.getId().hashCode();
    hash = (null != this.getSportName()) ? 53 * hash + this.getSportName().hashCode() : hash;
    return hash;
  }

  public boolean isStored() {
    return stored;
  }

  public void propagateBadgeFragment() {
    // Each competition receives the same fragment and this sport's name, and passes both on to its
    // teams.
    for (FollowedCompetition c : competitions) {
      c.propagateBadgeFragment(badgeFragment, this.name);
    }
  }

  public void setBadgeFragment(String badgeFragment) {
    this.badgeFragment = badgeFragment;
  }

  public void setCompetitions(List<FollowedCompetition> competitions) {
    this.competitions = competitions;
  }

  public void setStored(boolean stored) {
    this.stored = stored;
  }

  @Override
  public void setTeams(List<FollowedTeam> teams) {
    this.teams = teams;
  }
}
