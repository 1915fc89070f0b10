/*
 * One team's line in a rugby league table, filled by Gson from the same short keys the football
 * row uses and tagged with view type 3 for TableRow. It stores matches played, won, drawn and
 * lost, the for and against tallies with their difference, position, points and the team, all
 * taken as sent without checks.
 */
package com.welravel.sportnews.feature.tables.network.models.rugby;

import com.welravel.sportnews.feature.tables.network.models.TableRow;
import com.welravel.sportnews.feature.tables.network.models.table.Team;

import com.google.gson.annotations.SerializedName;

public class RugbyTeamRow extends TableRow {

    @SerializedName("a")
    private int against;

    @SerializedName("d")
    private int drawn;

    /**
     * for is a Java keyword, hence forRow behind getFor and setFor.
     */
    @SerializedName("f")
    private int forRow;

    @SerializedName("l")
    private int lost;

    @SerializedName("pld")
    private int played;

    /**
     * Read from the key gd, the same key as the football goal difference, but exposed as
     * getPointsDiff.
     */
    @SerializedName("gd")
    private int pointsDiff;

    /**
     * pos, pts and team have no annotation, so Gson matches them by field name.
     */
    private int pos;

    private int pts;

    private Team team;

    @SerializedName("w")
    private int won;

    public RugbyTeamRow() {
        super(3);
    }

    public int getAgainst() {
        return against;
    }

    public int getDrawn() {
        return drawn;
    }

    public int getFor() {
        return forRow;
    }

    public int getLost() {
        return lost;
    }

    public int getPlayed() {
        return played;
    }

    public int getPointsDiff() {
        return pointsDiff;
    }

    public int getPos() {
        return pos;
    }

    public int getPts() {
        return pts;
    }

    public Team getTeam() {
        return team;
    }

    public int getWon() {
        return won;
    }

    public void setAgainst(int against) {
        this.against = against;
    }

    public void setDrawn(int drawn) {
        this.drawn = drawn;
    }

    public void setFor(int forRow) {
        this.forRow = forRow;
    }

    public void setLost(int lost) {
        this.lost = lost;
    }

    public void setPlayed(int played) {
        this.played = played;
    }

    public void setPointsDiff(int pointsDiff) {
        this.pointsDiff = pointsDiff;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setPts(int pts) {
        this.pts = pts;
    }

    public void setTeam(Team team) {
        this.team = team;
    }

    public void setWon(int won) {
        this.won = won;
    }

}
