package com.welravel.sportnews.feature.tables.network.models.f1_tables;

import com.welravel.sportnews.feature.tables.network.models.table.Team;

public class F1DriverRow extends F1TableRow {

    /**
     * This Name is not imported, so it is the f1_tables type. The driver view holder reads a
     * surname from it.
     */
    private Name name;
    private int ranking;
    private Team team;

    /**
     * Passes view type 5 up to TableRow, which keeps it apart from the constructor row's 6.
     */
    public F1DriverRow() {
        super(5);
    }

    public Name getName() {
        return name;
    }

    public int getRanking() {
        return ranking;
    }

    public Team getTeam() {
        return team;
    }

    public void setName(Name name) {
        this.name = name;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public void setTeam(Team team) {
        this.team = team;
    }
}
