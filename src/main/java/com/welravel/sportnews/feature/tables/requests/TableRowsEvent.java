/*
 * Bus event carrying a list of table rows with the url they were loaded from and a row type that
 * TableResponseCallback copies from a data row of the response.
 */
package com.welravel.sportnews.feature.tables.requests;

import com.welravel.sportnews.feature.tables.network.models.TableRow;

import java.util.List;

import app.bus.core.ValueMessage;

public final class TableRowsEvent extends ValueMessage {

    private final List<? extends TableRow> rows;
    private final String url;
    /**
     * TableResponseCallback passes the response's from-cache flag as this value.
     */
    private final boolean live;
    private final int rowType;

    public TableRowsEvent(List<? extends TableRow> tableRows, String url, boolean isLive, int rowType) {
        this.rows = tableRows;
        this.url = url;
        live = isLive;
        this.rowType = rowType;
    }

    public static void postTableRows(List<? extends TableRow> tableRows, String url, boolean isLive, int rowType) {
        new TableRowsEvent(tableRows, url, isLive, rowType).post();
    }

    public String getUrl() {
        return url;
    }

    public List<? extends TableRow> getRows() {
        return rows;
    }

    public int getRowType() {
        return rowType;
    }

    public boolean isLive() {
        return live;
    }
}
