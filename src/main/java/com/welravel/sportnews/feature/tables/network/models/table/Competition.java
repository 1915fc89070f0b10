/*
 * One competition's standings as parsed from JSON: its Table of headings and rows, the Round and
 * LastUpdated details, and a live flag. Item holds a list of these, and plain getters and setters
 * are all it offers.
 */
package com.welravel.sportnews.feature.tables.network.models.table;

public class Competition {

    private LastUpdated lastUpdated;
    private boolean live;
    private Round round;
    private Table table;

    public LastUpdated getLastUpdated() {
        return lastUpdated;
    }

    public Round getRound() {
        return round;
    }

    public Table getTable() {
        return table;
    }

    public boolean isLive() {
        return live;
    }

    public void setLastUpdated(LastUpdated lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    public void setRound(Round round) {
        this.round = round;
    }

    public void setTable(Table table) {
        this.table = table;
    }

}
