package com.welravel.sportnews.feature.schedules.network.model;

import com.welravel.sportnews.feature.schedules.network.model.golf.GolfEvent;

import java.util.List;

/**
 * A golf tour schedule: every schedules reply without a "season" member.
 */
public class GolfScheduleResponse extends BaseScheduleResponse {

    private List<GolfEvent> events;

    @Override
    public List<? extends ScheduleEvent> getEvents() {
        return events;
    }
}
