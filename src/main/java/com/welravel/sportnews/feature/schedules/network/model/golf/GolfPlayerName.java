package com.welravel.sportnews.feature.schedules.network.model.golf;

/**
 * A golfer's name in its short, composed form (for match-play rows) and in full.
 */
public class GolfPlayerName {

    private String name;
    private String completeName;

    public String getCompleteName() {
        return completeName;
    }

    public String getName() {
        return name;
    }
}
