package com.welravel.sportnews.feature.tables.network.models.standings;

import com.welravel.sportnews.feature.tables.network.models.TableRow;

import java.util.List;

/**
 * One line of a standings table. Its cells come as columns, the first two being the position and
 * the name; StandingViewHolder builds one cell per column.
 */
public class Line extends TableRow {

    private List<Column> columns;

    public Line() {
        super(9);
    }

    public List<Column> getColumns() {
        return columns;
    }
}
