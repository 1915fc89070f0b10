/*
 * A named entry with an id and its list of Competition objects, each carrying a table.
 */
package com.welravel.sportnews.feature.tables.network.models.table;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Item {

    /**
     * The JSON key is tables, but each element is a whole Competition, not a bare Table.
     */
    @SerializedName("tables")
    private List<Competition> competitions;

    private int id;
    private Name name;

    public List<Competition> getCompetitions() {
        return competitions;
    }

    public int getId() {
        return id;
    }

    public Name getName() {
        return name;
    }

    public void setCompetitions(List<Competition> competitions) {
        this.competitions = competitions;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(Name name) {
        this.name = name;
    }
}
