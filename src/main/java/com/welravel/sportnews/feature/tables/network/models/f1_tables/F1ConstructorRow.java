/*
 * One constructor row of F1 standings: a Name and rank added to F1TableRow's shared position,
 * points and nationality fields.
 */
package com.welravel.sportnews.feature.tables.network.models.f1_tables;

import com.welravel.sportnews.feature.tables.network.models.table.Name;

public class F1ConstructorRow extends F1TableRow {

    private Name name;
    private int rank;

    public F1ConstructorRow() {
        // Passes view type 6 up to TableRow; driver rows pass 5.
        super(6);
    }

    public Name getName() {
        return name;
    }

    public int getRank() {
        return rank;
    }

    public void setName(Name name) {
        this.name = name;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }
}
