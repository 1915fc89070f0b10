/*
 * A table row for one driver's result, holding the driver's id, name, nationality, team and
 * placing. The placing and timing values (position, rank, laps, time and gap) are kept as strings,
 * exactly as received. The row id is chosen by whoever builds the row and passed to TableRow.
 */
package com.welravel.sportnews.feature.tables.network.models.f1_results;

import com.welravel.sportnews.feature.schedules.network.model.f1.DriverName;
import com.welravel.sportnews.feature.schedules.network.model.f1.Nationality;
import com.welravel.sportnews.feature.schedules.network.model.f1.Team;
import com.welravel.sportnews.feature.tables.network.models.TableRow;

/**
 * It holds the same driver and team fields as F1ResultRow plus nationality and the timing fields.
 * It extends TableRow directly, though, so it is not an F1ResultRow.
 */
public class Driver extends TableRow {

    private String gap;
    private String id;
    private String laps;
    private DriverName name;
    private Nationality nationality;
    /**
     * Kept as a String, so ordering by it compares text. "10" sorts before "9".
     */
    private String position;
    private String rank;
    /**
     * The schedules f1 Team, as in F1ResultRow.
     */
    private Team team;
    private String time;

    /**
     * There is no no-arg constructor. The caller must supply the row id.
     */
    public Driver(int rowId) {
        super(rowId);
    }

    public String getGap() {
        return gap;
    }

    public String getId() {
        return id;
    }

    public String getLaps() {
        return laps;
    }

    public DriverName getName() {
        return name;
    }

    public Nationality getNationality() {
        return nationality;
    }

    public String getPosition() {
        return position;
    }

    public String getRank() {
        return rank;
    }

    public Team getTeam() {
        return team;
    }

    public String getTime() {
        return time;
    }

    public void setGap(String gap) {
        this.gap = gap;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLaps(String laps) {
        this.laps = laps;
    }

    public void setName(DriverName name) {
        this.name = name;
    }

    public void setNationality(Nationality nationality) {
        this.nationality = nationality;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setTeam(Team team) {
        this.team = team;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
