package com.welravel.sportnews.feature.tables.network.models;

/**
 * Base of every table row. The row type picks the view holder and the header layout: 0 football,
 * 1 group header, 2 timestamp, 3 rugby, 4 cricket, 5 F1 driver, 6 F1 constructor, 7 F1 grid, 8 F1
 * time, 9 standings line.
 */
public class TableRow {

    private final int rowType;

    public TableRow(int rowType) {
        this.rowType = rowType;
    }

    public int getRowType() {
        return rowType;
    }
}
