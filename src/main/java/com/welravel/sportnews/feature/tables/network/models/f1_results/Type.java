package com.welravel.sportnews.feature.tables.network.models.f1_results;

import com.welravel.sportnews.feature.schedules.network.model.f1.Name;

/**
 * The kind of an F1 session. The id maps to a title through SessionType; the full name tells a
 * "Track Parade" (starting grid) from the timed sessions.
 */
public class Type {

    private String id;
    private Name name;

    public String getId() {
        return id;
    }

    public Name getName() {
        return name;
    }
}
