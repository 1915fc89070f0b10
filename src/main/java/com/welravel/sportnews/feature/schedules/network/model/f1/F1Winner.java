/*
 * Race winner data from the F1 schedule JSON, holding the driver's name, team, nationality, number
 * and id; F1Event reads the driver name to show the surname. Equality and hashing cover all five
 * fields and rely on each field type's own equals.
 */
package com.welravel.sportnews.feature.schedules.network.model.f1;

import com.google.gson.annotations.SerializedName;

public class F1Winner {
    private String id;
    /**
     * Gson fills driverName from the JSON "name" member; the Java field name does not appear in
     * the payload.
     */
    @SerializedName("name")
    private DriverName driverName;
    private Team team;
    private Nationality nationality;
    private String number;

    /**
     * Gson does not need a no-argument constructor here. Lacking one, it allocates the object
     * without running any constructor, so parsed winners get their driver name from the JSON, not
     * from this constructor.
     */
    public F1Winner(DriverName driverName) {
        this.driverName = driverName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        F1Winner f1Winner = (F1Winner) o;

        if (getId() != null ? !getId().equals(f1Winner.getId()) : f1Winner.getId() != null) {
            return false;
        }
        if (getDriverName() != null ? !getDriverName().equals(f1Winner.getDriverName()) : f1Winner.getDriverName() != null) {
            return false;
        }
        if (getTeam() != null ? !getTeam().equals(f1Winner.getTeam()) : f1Winner.getTeam() != null) {
            return false;
        }
        if (getNationality() != null ? !getNationality().equals(f1Winner.getNationality()) : f1Winner.getNationality() != null) {
            return false;
        }
        return getNumber() != null ? getNumber().equals(f1Winner.getNumber()) : f1Winner.getNumber() == null;

    }

    public DriverName getDriverName() {
        return driverName;
    }

    public String getId() {
        return id;
    }

    public Nationality getNationality() {
        return nationality;
    }

    public String getNumber() {
        return number;
    }

    public Team getTeam() {
        return team;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash over the same five fields as equals, with null fields adding
        // 0, so equal winners hash alike.
        int result = getId() != null ? getId().hashCode() : 0;
        result = 31 * result + (getDriverName() != null ? getDriverName().hashCode() : 0);
        result = 31 * result + (getTeam() != null ? getTeam().hashCode() : 0);
        result = 31 * result + (getNationality() != null ? getNationality().hashCode() : 0);
        result = 31 * result + (getNumber() != null ? getNumber().hashCode() : 0);
        return result;
    }

    public void setDriverName(DriverName driverName) {
        this.driverName = driverName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNationality(Nationality nationality) {
        this.nationality = nationality;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setTeam(Team team) {
        this.team = team;
    }
}
