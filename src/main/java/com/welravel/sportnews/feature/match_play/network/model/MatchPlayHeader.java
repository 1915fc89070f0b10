package com.welravel.sportnews.feature.match_play.network.model;

/**
 * Heading row placed before each day-and-type group, titled like "Day 1 : Foursomes".
 */
public class MatchPlayHeader extends MatchPlay {

    private final String title;

    public MatchPlayHeader(String title) {
        this.title = title;
    }

    @Override
    public int getMatchPlayType() {
        return HEADER;
    }

    public String getTitle() {
        return title;
    }
}
