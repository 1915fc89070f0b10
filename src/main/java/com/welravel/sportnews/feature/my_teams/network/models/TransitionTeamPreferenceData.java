package com.welravel.sportnews.feature.my_teams.network.models;

/**
 * A followed team as an earlier version of the app saved it: numeric id, names and the sport
 * category (e.g. "rugbyunion").
 */
public class TransitionTeamPreferenceData {

    private int id;
    private String longName;
    private String shortName;
    private String sportCategory;

    public int getId() {
        return id;
    }

    public String getLongName() {
        return longName;
    }

    public String getShortName() {
        return shortName;
    }

    public String getSportCategory() {
        return sportCategory;
    }
}
