package com.welravel.sportnews.feature.tables.network.models.f1_results;

/**
 * Starting-grid row, read for "Track Parade" sessions. It shows position, driver and team only.
 */
public class F1GridRow extends F1ResultRow {

    public F1GridRow() {
        // Row value 7, the grid view type.
        super(7);
    }
}
