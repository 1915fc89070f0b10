package com.welravel.sportnews.feature.my_teams.network.models;

import com.welravel.sportnews.feature.my_teams.configindex.ConfigIndexModel;

/**
 * Adds no members and behaves exactly like ConfigIndexModel.
 */
public class FlavourFollowedTeamNewsResponse extends ConfigIndexModel {

}
