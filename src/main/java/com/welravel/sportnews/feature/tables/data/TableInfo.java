/*
 * Mutable holder for a table's title and url, with equals and hashCode both built from those two
 * strings so the two methods stay consistent.
 */
package com.welravel.sportnews.feature.tables.data;

public class TableInfo {
    private String tableTitle;
    private String tableUrl;
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && this.getClass() == o.getClass()) {
            final TableInfo tableInfo = (TableInfo)o;
            // Breaking out of checkUrl means the urls matched; falling through reaches return
            // false.
            checkUrl: {
                if (this.getTableUrl() != null) {
                    if (this.getTableUrl().equals(tableInfo.getTableUrl())) {
                        break checkUrl;
                    }
                }
                else if (tableInfo.getTableUrl() == null) {
                    break checkUrl;
                }
                return false;
            }
            if (this.getTableTitle() != null) {
                return this.getTableTitle().equals(tableInfo.getTableTitle());
            }
            return tableInfo.getTableTitle() == null;
        }
        return false;
    }
    
    public String getTableTitle() {
        return this.tableTitle;
    }
    
    public String getTableUrl() {
        return this.tableUrl;
    }
    
    @Override
    public int hashCode() {
        int hashCode;
        if (this.getTableUrl() != null) {
            hashCode = this.getTableUrl().hashCode();
        }
        else {
            hashCode = 0;
        }
        int hashCode2;
        if (this.getTableTitle() != null) {
            hashCode2 = this.getTableTitle().hashCode();
        }
        else {
            hashCode2 = 0;
        }
        return hashCode * 31 + hashCode2;
    }
    
    public void setTableTitle(final String tableTitle) {
        this.tableTitle = tableTitle;
    }
    
    public void setTableUrl(final String tableUrl) {
        this.tableUrl = tableUrl;
    }
}
