/*
 * Holds a standings table: its id, name, comments, headers, lines and two dates.
 * TableResponseDeserializer picks this class when the object has "lines" and no "items" or
 * "sessions" key. There are no setters, so the fields are filled only by reflective
 * deserialization.
 */
package com.welravel.sportnews.feature.tables.network.models;

import com.welravel.sportnews.feature.tables.network.models.standings.Header;
import com.welravel.sportnews.feature.tables.network.models.standings.Line;
import com.welravel.sportnews.network.model.Name;
import com.welravel.sportnews.network.model.SkyDate;

import java.util.List;

public class StandingsResponse extends TableResponse {

    private String comments;
    private SkyDate date;
    private SkyDate eventDate;
    private List<Header> headers;
    private int id;
    /**
     * Its presence in the JSON is what routes a response to this class.
     */
    private List<Line> lines;
    private Name name;

    public String getComments() {
        return comments;
    }

    public SkyDate getDate() {
        return date;
    }

    public SkyDate getEventDate() {
        return eventDate;
    }

    public List<Header> getHeaders() {
        return headers;
    }

    public int getId() {
        return id;
    }

    public List<Line> getLines() {
        return lines;
    }

    public Name getName() {
        return name;
    }
}
