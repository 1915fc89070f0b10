/*
 * F1 schedule payload: Gson fills the event list and season, and getEvents exposes the F1Event
 * list through the common ScheduleEvent-typed API.
 */
package com.welravel.sportnews.feature.schedules.network.model;

import com.welravel.sportnews.feature.schedules.network.model.f1.F1Event;
import com.welravel.sportnews.feature.schedules.network.model.f1.Season;

import java.util.List;

public class F1ScheduleResponse extends BaseScheduleResponse {
    List<F1Event> events;

    private Season season;

    @Override
    public List<? extends ScheduleEvent> getEvents() {
        return events;
    }

    public Season getSeason() {
        return season;
    }

    public void setEvents(List<F1Event> events) {
        this.events = events;
    }

    public void setSeason(Season season) {
        this.season = season;
    }
}
