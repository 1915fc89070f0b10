package com.welravel.sportnews.feature.tables.network.models.table;

/**
 * When a competition table last changed, in epoch milliseconds.
 */
public class LastUpdated {

    private long timestamp;

    public long getTimestamp() {
        return timestamp;
    }
}
