/*
 * A second F1 event model with the same core fields as F1SessionResponse and an added status. It
 * does not extend TableResponse, so TableResponseDeserializer never produces it. Its circuit is
 * the schedules F1 Circuit rather than the f1_results one. Its sessions list is typed exactly as
 * List<Session>, so it accepts only that list type.
 */
package com.welravel.sportnews.feature.tables.network.models.f1_results;

import com.welravel.sportnews.feature.schedules.network.model.f1.Name;
import com.welravel.sportnews.network.model.SkyDate;

import java.util.List;

public class F1SessionsResponse {

    private com.welravel.sportnews.feature.schedules.network.model.f1.Circuit circuit;
    private boolean current;
    private SkyDate date;
    private String guid;
    private Name name;
    /**
     * Uses the schedules Status type, the same one Session.status holds.
     */
    private com.welravel.sportnews.feature.schedules.network.model.Status status;
    /**
     * Stays null when the JSON has no "sessions" key. Callers must handle null as well as empty.
     */
    private List<Session> sessions = null;

    public com.welravel.sportnews.feature.schedules.network.model.f1.Circuit getCircuit() {
        return circuit;
    }

    public SkyDate getDate() {
        return date;
    }

    public String getGuid() {
        return guid;
    }

    public Name getName() {
        return name;
    }

    public List<Session> getSessions() {
        return sessions;
    }

    public com.welravel.sportnews.feature.schedules.network.model.Status getStatus() {
        return status;
    }

    public boolean isCurrent() {
        return current;
    }

    public void setCircuit(com.welravel.sportnews.feature.schedules.network.model.f1.Circuit circuit) {
        this.circuit = circuit;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }

    public void setDate(SkyDate date) {
        this.date = date;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setName(Name name) {
        this.name = name;
    }

    public void setSessions(List<Session> sessions) {
        this.sessions = sessions;
    }

    public void setStatus(com.welravel.sportnews.feature.schedules.network.model.Status status) {
        this.status = status;
    }
}
