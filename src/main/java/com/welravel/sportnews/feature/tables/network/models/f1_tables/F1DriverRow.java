package com.welravel.sportnews.feature.tables.network.models.f1_tables;

import com.welravel.sportnews.feature.schedules.network.model.f1.DriverName;
import com.welravel.sportnews.feature.tables.network.models.table.Team;

public class F1DriverRow extends F1TableRow {

    /**
     * The driver's name, the same type the F1 results and winners use. The driver view holder reads
     * a surname from it.
     */
    private DriverName name;
    private int ranking;
    private Team team;

    /**
     * Passes view type 5 up to TableRow, which keeps it apart from the constructor row's 6.
     */
    public F1DriverRow() {
        super(5);
    }

    public DriverName getName() {
        return name;
    }

    public int getRanking() {
        return ranking;
    }

    public Team getTeam() {
        return team;
    }

    public void setName(DriverName name) {
        this.name = name;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public void setTeam(Team team) {
        this.team = team;
    }
}
