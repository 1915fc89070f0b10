/*
 * Bus event that TableResponseCallback posts when a successful table response body is a
 * StandingsResponse, carrying that body unchanged with the request url and the response's
 * from-cache flag.
 */
package com.welravel.sportnews.feature.tables.requests;

import com.welravel.sportnews.feature.tables.network.models.StandingsResponse;

import app.bus.core.ValueMessage;

public final class StandingsLoadedEvent extends ValueMessage {
    private final StandingsResponse standings;
    private final boolean fromCache;
    private final String url;

    public StandingsLoadedEvent(StandingsResponse standings, String url, boolean fromCache) {
        this.standings = standings;
        this.url = url;
        this.fromCache = fromCache;
    }

    public String getUrl() {
        return url;
    }

    public StandingsResponse getStandings() {
        return standings;
    }

    public boolean isFromCache() {
        return fromCache;
    }
}
