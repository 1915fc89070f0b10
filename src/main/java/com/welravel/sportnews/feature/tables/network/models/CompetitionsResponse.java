/*
 * Wraps a list of Competition objects that can arrive under either of two keys. The getter prefers
 * whichever one is present.
 */
package com.welravel.sportnews.feature.tables.network.models;

import java.util.List;

public class CompetitionsResponse {
    private List<Competition> competitions;
    private List<Competition> items;

    public List<Competition> getCompetitions() {
        // A non-null items list wins, even when it is empty. competitions is returned only when
        // items is null, and that may itself be null.
        return items == null ? competitions : items;
    }

    public void setCompetitions(List<Competition> competitions) {
        this.competitions = competitions;
    }

    public void setItems(List<Competition> competitions) {
        this.items = competitions;
    }
}
