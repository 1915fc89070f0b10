/*
 * One team's line in a football league table, filled by Gson through the short JSON keys below and
 * tagged with view type 0 for TableRow. It stores matches played, won, drawn and lost, goals for
 * and against with their difference, position, points and the team. None of these values is
 * derived or checked here, so the goal difference is taken as sent.
 */
package com.welravel.sportnews.feature.tables.network.models.football;

import com.welravel.sportnews.feature.tables.network.models.TableRow;
import com.welravel.sportnews.feature.tables.network.models.table.Team;

import com.google.gson.annotations.SerializedName;

public class FootballTeamRow extends TableRow {

    @SerializedName("a")
    private int against;

    @SerializedName("d")
    private int drawn;

    /**
     * for is a Java keyword, so the field is forRow while the accessors stay getFor and setFor.
     */
    @SerializedName("f")
    private int forRow;

    @SerializedName("gd")
    private int goalDiff;

    @SerializedName("l")
    private int lost;

    @SerializedName("pld")
    private int played;

    /**
     * pos, pts and team have no annotation, so Gson matches them by field name.
     */
    private int pos;
    private int pts;
    private Team team;

    @SerializedName("w")
    private int won;

    public FootballTeamRow() {
        super(0);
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

    public int getGoalDiff() {
        return goalDiff;
    }

    public int getLost() {
        return lost;
    }

    public int getPlayed() {
        return played;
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

    public void setGoalDiff(int goalDiff) {
        this.goalDiff = goalDiff;
    }

    public void setLost(int lost) {
        this.lost = lost;
    }

    public void setPlayed(int played) {
        this.played = played;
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
