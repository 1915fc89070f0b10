/*
 * Bus event naming a table url and a live flag; postNonLiveTable is postTable with false, and
 * TableResponseCallback posts live updates for F1 sessions with status id 1 or no result rows.
 */
package com.welravel.sportnews.feature.tables.requests;

import app.bus.core.ValueMessage;

public final class TableUpdateEvent extends ValueMessage {
    private final boolean live;
    private final String url;

    public TableUpdateEvent(String url, boolean isLive) {
        this.url = url;
        live = isLive;
    }

    public static void postNonLiveTable(String url) {
        postTable(url, false);
    }

    public static void postTable(String url, boolean isLive) {
        new TableUpdateEvent(url, isLive).post();
    }

    public String getUrl() {
        return url;
    }

    public boolean isLive() {
        return live;
    }
}
