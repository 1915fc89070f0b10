/*
 * One F1 event's response as a TableResponse: circuit, current flag, date, guid, name and its list
 * of sessions. TableResponseDeserializer picks this class when the object has "sessions" and no
 * "items" key. The setters let the same fields be filled by hand.
 */
package com.welravel.sportnews.feature.tables.network.models.f1_results;

import com.welravel.sportnews.feature.schedules.network.model.f1.Name;
import com.welravel.sportnews.feature.tables.network.models.TableResponse;
import com.welravel.sportnews.network.model.SkyDate;

import java.util.List;

public class F1SessionResponse extends TableResponse {

    private Circuit circuit;
    private boolean current;
    private SkyDate date;
    private String guid;
    private Name name;
    /**
     * The wildcard lets the setter take a list of any Session subclass. Callers can read Sessions
     * from it but cannot add to it.
     */
    private List<? extends Session> sessions = null;

    public Circuit getCircuit() {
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

    public List<? extends Session> getSessions() {
        return sessions;
    }

    /**
     * Gson reads this from the JSON key "current". It stays false when the key is absent.
     */
    public boolean isCurrent() {
        return current;
    }

    public void setCircuit(Circuit circuit) {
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

    public void setSessions(List<? extends Session> sessions) {
        this.sessions = sessions;
    }
}
