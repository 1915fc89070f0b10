/*
 * Holds one competition entry as a TableInfo: its id, display name, an importance weight and
 * whether it has standings. importance starts at 1 and standings at true, so these defaults stay
 * when the object is built by the no-arg constructor and nothing sets them.
 */
package com.welravel.sportnews.feature.tables.network.models;

import com.welravel.sportnews.feature.tables.data.TableInfo;
import com.welravel.sportnews.feature.tables.network.models.table.Name;

public class Competition extends TableInfo {

    private int id;
    /**
     * Defaults to 1 until setImportance or deserialized data overwrites it.
     */
    private int importance = 1;
    private boolean standings = true;

    private Name name;

    public int getId() {
        return id;
    }

    public int getImportance() {
        return importance;
    }

    public Name getName() {
        return name;
    }

    /**
     * Returns true by default. Only setStandings(false) or input data turns it off.
     */
    public boolean hasStandings() {
        return standings;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImportance(int importance) {
        this.importance = importance;
    }

    public void setName(Name name) {
        this.name = name;

    }

    public void setStandings(boolean standings) {
        this.standings = standings;
    }
}
