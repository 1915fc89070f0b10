package com.welravel.sportnews.feature.tables.network.models.table;

/**
 * The round or group a competition table belongs to. Its short and full names head the group.
 */
public class Round {

    private Name name;

    public Name getName() {
        return name;
    }
}
