package com.welravel.sportnews.feature.tables.network.models.table;

/**
 * A team in a table row. The id also names the team's badge image.
 */
public class Team {

    private int id;
    private Name name;

    public int getId() {
        return id;
    }

    public Name getName() {
        return name;
    }
}
