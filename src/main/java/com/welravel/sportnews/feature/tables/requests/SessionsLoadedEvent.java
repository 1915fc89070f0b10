/*
 * Bus event carrying the F1 sessions from a successful request, each already given a table title,
 * with the request url and whether the response came from cache.
 */
package com.welravel.sportnews.feature.tables.requests;

import com.welravel.sportnews.feature.tables.network.models.f1_results.Session;

import java.util.List;

import app.bus.core.ValueMessage;

public final class SessionsLoadedEvent extends ValueMessage {
    private List<Session> sessions;
    private boolean fromCache;
    private String url;

    public SessionsLoadedEvent(List<Session> sessions, String url, boolean fromCache) {
        this.sessions = sessions;
        this.url = url;
        this.fromCache = fromCache;
    }

    public String getUrl() {
        return url;
    }

    public List<Session> getSessions() {
        return sessions;
    }

    public boolean isFromCache() {
        return fromCache;
    }
}
