package com.welravel.sportnews.feature.my_teams.network.models;

import java.util.List;

/**
 * A level that holds teams directly.
 */
public interface BaseTeamList {

    List<FollowedTeam> getTeams();

    void setTeams(List<FollowedTeam> teams);
}
