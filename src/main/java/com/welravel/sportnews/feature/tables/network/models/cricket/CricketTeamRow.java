/*
 * Maps one cricket standings row. The short JSON keys w, l, d and pld are mapped to named fields,
 * and pos, pts and team are read under their own names. TablesDeserializer uses this class when
 * the headings include DED, RR, BAT or PL. The no-arg constructor fixes the row id at 4, and Gson
 * runs it.
 */
package com.welravel.sportnews.feature.tables.network.models.cricket;

import com.welravel.sportnews.feature.tables.network.models.TableRow;
import com.welravel.sportnews.feature.tables.network.models.table.Team;

import com.google.gson.annotations.SerializedName;

public class CricketTeamRow extends TableRow {

    /**
     * The JSON uses the abbreviated keys "w", "l", "d" and "pld". Renaming these fields without
     * keeping the annotations would stop the values from being read.
     */
    @SerializedName("w") private int won;
    @SerializedName("l") private int lost;
    @SerializedName("d") private int drawn;
    private int pos;
    private int pts;
    @SerializedName("pld") private int played;
    private Team team;

    public CricketTeamRow() {
        // Each cricket row passes row id 4 to TableRow.
        super(4);
    }

    public int getDrawn() {
        return drawn;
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

    public void setDrawn(int drawn) {
        this.drawn = drawn;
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
