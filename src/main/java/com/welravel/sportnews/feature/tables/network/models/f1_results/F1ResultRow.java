/*
 * The base row for F1 session results. It holds a driver's id, name, position, rank and team.
 * equals and hashCode compare only these five fields, so the row id given to TableRow plays no
 * part in equality. Subclasses such as F1TimeRow add fields and extend the comparison.
 */
package com.welravel.sportnews.feature.tables.network.models.f1_results;

import com.welravel.sportnews.feature.schedules.network.model.f1.DriverName;
import com.welravel.sportnews.feature.tables.network.models.TableRow;

import java.util.Objects;

public class F1ResultRow extends TableRow {

    private String id;
    private DriverName name;
    private String position;
    private String rank;
    /**
     * The schedules F1 Team, written out in full to mark which Team type is meant.
     */
    private com.welravel.sportnews.feature.schedules.network.model.f1.Team team;

    public F1ResultRow(int rowId) {
        super(rowId);
    }

    public String getId() {
        return id;
    }

    public DriverName getName() {
        return name;
    }

    public String getPosition() {
        return position;
    }

    public String getRank() {
        return rank;
    }

    public com.welravel.sportnews.feature.schedules.network.model.f1.Team getTeam() {
        return team;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The classes must match exactly, so an F1ResultRow never equals an F1TimeRow even when
        // all shared fields agree.
        if (o == null || getClass() != o.getClass()) return false;
        F1ResultRow that = (F1ResultRow) o;
        return Objects.equals(id, that.id)
                && Objects.equals(name, that.name)
                && Objects.equals(position, that.position)
                && Objects.equals(rank, that.rank)
                && Objects.equals(team, that.team);
    }

    @Override
    public int hashCode() {
        // Each null field adds 0. For example, id "a" (hash 97) with the other four fields null
        // gives 97 × 31⁴ = 89581537.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (position != null ? position.hashCode() : 0);
        result = 31 * result + (rank != null ? rank.hashCode() : 0);
        result = 31 * result + (team != null ? team.hashCode() : 0);
        return result;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(DriverName name) {
        this.name = name;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setTeam(com.welravel.sportnews.feature.schedules.network.model.f1.Team team) {
        this.team = team;
    }
}
