/*
 * Models one league within a sport: a Name and the teams in it, shown as a LEAGUE row whose
 * children are those teams. FollowedSport flattens the teams of its competitions through allTeams.
 * It pushes its badge fragment and sport name into them through propagateBadgeFragment.
 */
package com.welravel.sportnews.feature.my_teams.network.models;

import com.welravel.sportnews.network.model.Name;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FollowedCompetition implements BaseFollowedItem, BaseTeamList {

  /**
   * Numeric league id, exposed as text only through getCompetitionId; getId returns null.
   */
  public int id;
  private List<FollowedTeam> teams = new ArrayList<>();
  private Name name;

  public FollowedCompetition(Name name) {
    this.name = name;
  }

  public List<FollowedTeam> allTeams() {
    return teams;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    FollowedCompetition that = (FollowedCompetition) o;

    if (id != that.id) return false;
    if (!Objects.equals(name, that.name)) return false;
    return Objects.equals(teams, that.teams);
  }

  @Override
  public int hashCode() {
    // Combines the fields that equals compares. For id 2, name hash 10 and teams hash 5, the
    // result is (2*31 + 10)*31 + 5 = 2237.
    int result = id * 31;
    result = (result + (name != null ? name.hashCode() : 0)) * 31;
    result += (teams != null ? teams.hashCode() : 0);
    return result;
  }

  @Override
  public List<? extends BaseFollowedItem> getAssociatedItems() {
    return teams;
  }

  @Override
  public String getId() {
    return null;
  }

  public String getCompetitionId() {
    return String.valueOf(id);
  }

  @Override
  public String getHeadline() {
    return name.longName;
  }

  @Override
  public String getImageURL() {
    return null;
  }

  public String getLongName() {
    return name.longName;
  }

  @Override
  public String getType() {
    return null;
  }

  public String getShortName() {
    return name.shortName;
  }

  @Override
  public FollowedItemViewType getState() {
    return FollowedItemViewType.LEAGUE;
  }

  @Override
  public List<FollowedTeam> getTeams() {
    return teams;
  }

  public void propagateBadgeFragment(String fragment, String sportName) {
    for (FollowedTeam team : teams) {
      // Overwrites each team's badge fragment and sport name rather than merging them.
      team.setBadgeFragment(fragment);
      team.setSportName(sportName);
    }
  }

  public void setLongName(String longName) {
    // Mutates the Name object held here, so any other holder of that same Name sees the new long
    // name.
    this.name.setLongName(longName);
  }

  @Override
  public void setTeams(List<FollowedTeam> teams) {
    this.teams = teams;
  }
}
