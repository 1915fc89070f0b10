/*
 * Model for one match play row: id, date, day, a type string, outcome, score text, current hole, a
 * finished flag and the home and away player pairs. Fields have getters only; the class itself
 * never assigns them. equals and hashCode both cover the same ten fields, using null-safe checks
 * on the object fields, so two rows holding identical data compare equal and hash alike.
 */
package com.welravel.sportnews.feature.match_play.network.model;

public class MatchPlay {

    /**
     * View type ids used as SparseArray keys in MatchPlayModule: MATCH_PLAY (0) selects
     * MatchPlayViewHolderFactory and HEADER (1) selects HeaderViewHolderFactory.
     */
    public static final int MATCH_PLAY = 0;
    public static final int HEADER = 1;
    private int id;
    private String date;
    private int day;
    private String type;
    private String outcome;
    private String score;
    private int currentHole;
    private boolean finished;
    private MatchPlayPlayers home;
    private MatchPlayPlayers away;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MatchPlay matchPlay = (MatchPlay) o;

        // The primitive fields are compared first; the object fields that follow use the null-safe
        // pattern, where both sides being null counts as equal.
        if (getId() != matchPlay.getId()) return false;
        if (getDay() != matchPlay.getDay()) return false;
        if (getCurrentHole() != matchPlay.getCurrentHole()) return false;
        if (isFinished() != matchPlay.isFinished()) return false;
        if (getDate() != null ? !getDate().equals(matchPlay.getDate()) : matchPlay.getDate() != null)
            return false;
        if (getType() != null ? !getType().equals(matchPlay.getType()) : matchPlay.getType() != null)
            return false;
        if (getOutcome() != null ? !getOutcome().equals(matchPlay.getOutcome()) : matchPlay.getOutcome() != null)
            return false;
        if (getScore() != null ? !getScore().equals(matchPlay.getScore()) : matchPlay.getScore() != null)
            return false;
        if (getHome() != null ? !getHome().equals(matchPlay.getHome()) : matchPlay.getHome() != null)
            return false;
        return getAway() != null ? getAway().equals(matchPlay.getAway()) : matchPlay.getAway() == null;

    }

    @Override
    public int hashCode() {
        // Hashes with the 31-multiplier over the same fields equals uses, in a fixed order, with 0
        // for null objects and 1 or 0 for finished. For example, id 2 with date null gives 2·31 +
        // 0 = 62 after the second step. Int arithmetic wraps silently on overflow.
        int result = getId();
        result = 31 * result + (getDate() != null ? getDate().hashCode() : 0);
        result = 31 * result + getDay();
        result = 31 * result + (getType() != null ? getType().hashCode() : 0);
        result = 31 * result + (getOutcome() != null ? getOutcome().hashCode() : 0);
        result = 31 * result + (getScore() != null ? getScore().hashCode() : 0);
        result = 31 * result + getCurrentHole();
        result = 31 * result + (isFinished() ? 1 : 0);
        result = 31 * result + (getHome() != null ? getHome().hashCode() : 0);
        result = 31 * result + (getAway() != null ? getAway().hashCode() : 0);
        return result;
    }

    public int getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public int getDay() {
        return day;
    }

    public String getType() {
        return type;
    }

    public String getOutcome() {
        return outcome;
    }

    public String getScore() {
        return score;
    }

    public int getCurrentHole() {
        return currentHole;
    }

    public boolean isFinished() {
        return finished;
    }

    public MatchPlayPlayers getHome() {
        return home;
    }

    public MatchPlayPlayers getAway() {
        return away;
    }

    /**
     * Returns MATCH_PLAY (0) whatever the field values are, so every MatchPlay instance reports
     * the match row view type.
     */
    public int getMatchPlayType() {
        return MATCH_PLAY;
    }
}
