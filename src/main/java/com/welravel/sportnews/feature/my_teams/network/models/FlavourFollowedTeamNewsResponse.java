package com.welravel.sportnews.feature.my_teams.network.models;

import com.welravel.sportnews.feature.my_teams.news.FollowedTeamNewsResponse;

/**
 * Adds no members and behaves exactly like FollowedTeamNewsResponse.
 */
public class FlavourFollowedTeamNewsResponse extends FollowedTeamNewsResponse {

}
