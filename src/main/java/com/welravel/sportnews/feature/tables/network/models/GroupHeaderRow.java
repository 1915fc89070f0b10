/*
 * Marks the start of a group inside a table, carrying a short and a long group name.
 */
package com.welravel.sportnews.feature.tables.network.models;

public class GroupHeaderRow extends TableRow {

    private String groupName;
    private String longGroupName;

    public GroupHeaderRow(String groupName, String longGroupName) {
        // Every group header passes row id 1 to TableRow. Time stamp rows use 2, cricket rows 4
        // and F1 time rows 8.
        super(1);
        this.groupName = groupName;
        this.longGroupName = longGroupName;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getLongGroupName() {
        return longGroupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setLongGroupName(String longGroupName) {
        this.longGroupName = longGroupName;
    }
}
