package com.welravel.sportnews.feature.schedules.network.model.golf;

/**
 * The winner of a finished golf event, shown in full on the schedule row.
 */
public class GolfWinner {

    private GolfPlayerName name;

    public String getWinnerName() {
        return name.getCompleteName();
    }
}
