/*
 * Holds a match media type id, its description and an in-game flag. All three are set only in the
 * constructor, and VideoMatchItem.isInGameClip reads the in-game flag.
 */
package com.welravel.sportnews.entitlements.network.models;

public class MatchMediaType {

    private int matchMediaTypeId;
    private String description;
    private boolean inGame;

    public MatchMediaType(int matchMediaTypeId, String description, boolean inGame) {
        this.matchMediaTypeId = matchMediaTypeId;
        this.description = description;
        this.inGame = inGame;
    }

    public String getDescription() {
        return description;
    }

    public int getMatchMediaTypeId() {
        return matchMediaTypeId;
    }

    public boolean isInGame() {
        return inGame;
    }
}
