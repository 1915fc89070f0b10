/*
 * Holds one side of a match-play pairing as up to two golfers and gives it value equality: two
 * sides are equal when both player slots are equal, with a missing player matching only another
 * missing one, and hashCode reads the same two fields so equal sides always hash alike.
 */
package com.welravel.sportnews.feature.match_play.network.model;

import com.welravel.sportnews.feature.schedules.network.model.golf.GolfPlayer;

import java.util.Objects;

/**
 * One side of a match: a single player, or two in pairs formats. player2 is null for singles.
 */
public class MatchPlayPlayers {

    private GolfPlayer player1;
    private GolfPlayer player2;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MatchPlayPlayers that = (MatchPlayPlayers) o;
        return Objects.equals(player1, that.player1) && Objects.equals(player2, that.player2);
    }

    public GolfPlayer getPlayer1() {
        return player1;
    }

    public GolfPlayer getPlayer2() {
        return player2;
    }

    @Override
    public int hashCode() {
        // A null player counts as 0, so a singles side hashes to 31 times player1's hash, and a
        // side with no players hashes to 0.
        int result = player1 != null ? player1.hashCode() : 0;
        result = 31 * result + (player2 != null ? player2.hashCode() : 0);
        return result;
    }
}
