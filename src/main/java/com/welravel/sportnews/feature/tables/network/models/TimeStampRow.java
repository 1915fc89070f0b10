/*
 * Stores when table data was last updated and whether it is live, and turns that into a display
 * line. A live row shows the fixed "as it stands" text. Otherwise it shows the updated text with
 * the day formatted by DateHelper.
 */
package com.welravel.sportnews.feature.tables.network.models;

import android.content.res.Resources;

import com.welravel.sportnews.utils.DateHelper;

import de.sky.sportnews.R;

public class TimeStampRow extends TableRow {

    private long timestamp;
    private boolean live;
    /**
     * Used only on the non-live path of formatDescriptor.
     */
    private final DateHelper dateUtils;

    public TimeStampRow(long timestamp, boolean live, DateHelper dateUtils) {
        // Time stamp rows all pass row id 2 to TableRow.
        super(2);
        this.timestamp = timestamp;
        this.live = live;
        this.dateUtils = dateUtils;
    }

    public String formatDescriptor(Resources resources) {
        if (isLive()) {
            return resources.getString(R.string.tables_as_it_stands);
        } else {
            // String.format places the relative day into the first format specifier of the updated
            // string. If the resource has no specifier, the day is dropped.
            return String.format(resources.getString(R.string.tables_updated), dateUtils.formatRelativeDay(getTimestamp()));
        }
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isLive() {
        return live;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
