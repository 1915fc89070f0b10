package com.welravel.sportnews.feature.match_play.network.model;

import java.util.List;

/**
 * The match-play feed: every match of an event, in no particular order.
 */
public class MatchPlayResponse {

    private List<MatchPlay> matchPlays;

    public List<MatchPlay> getMatchPlays() {
        return matchPlays;
    }
}
