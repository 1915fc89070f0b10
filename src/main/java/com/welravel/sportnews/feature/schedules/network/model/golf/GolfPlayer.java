/*
 * Holds a player's id and name object; getComposedName and getPlayerName read two different forms
 * of that name, so the name must be non-null.
 */
package com.welravel.sportnews.feature.schedules.network.model.golf;

public class GolfPlayer {
    private GolfPlayerName name;
    private int id;

    public String getComposedName() {
        return name.getName();
    }

    public int getId() {
        return id;
    }

    public GolfPlayerName getName() {
        return name;
    }

    public String getPlayerName() {
        return name.getCompleteName();
    }
}
