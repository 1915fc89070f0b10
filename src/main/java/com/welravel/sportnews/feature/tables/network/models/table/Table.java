/*
 * A standings grid as column headings plus rows; rows are typed as the TableRow base, so one list
 * can hold any row subclass.
 */
package com.welravel.sportnews.feature.tables.network.models.table;

import com.welravel.sportnews.feature.tables.network.models.TableRow;

import java.util.List;

public class Table {

    private List<String> headings;

    private List<TableRow> rows;

    public List<String> getHeadings() {
        return headings;
    }

    public List<TableRow> getRows() {
        return rows;
    }

    public void setHeadings(List<String> headings) {
        this.headings = headings;
    }

    public void setRows(List<TableRow> rows) {
        this.rows = rows;
    }
}
