/*
 * Maps each F1 session id string to a display-name string resource, covering practice, qualifying,
 * grid and race. getSessionStringRes scans the constants in declaration order and returns the
 * first match.
 */
package com.welravel.sportnews.feature.tables.network.models.f1_results;

import de.sky.sportnews.R;

public enum SessionType {
    // @formatter:off
    P1("17", R.string.p1),
    P2("16", R.string.p2),
    P3("15", R.string.p3),
    Q1("6", R.string.q1),
    Q2("7", R.string.q2),
    Q3("8", R.string.q3),
    GRID("2", R.string.grid),
    RACE("1", R.string.race);
    // @formatter:on

    private final String id;
    private final int stringRes;

    SessionType(String id, int stringRes) {
        this.id = id;
        this.stringRes = stringRes;
    }

    /**
     * For example, "8" matches Q3 and returns its resource. An unknown id, or null, never matches
     * and falls through.
     */
    public static int getSessionStringRes(String id) {
        for (SessionType type : SessionType.values()) {
            if (type.getId().equals(id)) {
                return type.getStringRes();
            }
        }
        // 0 is never a valid Android resource id, so it marks "no matching session".
        return 0;
    }

    public String getId() {
        return id;
    }

    public int getStringRes() {
        return stringRes;
    }
}
