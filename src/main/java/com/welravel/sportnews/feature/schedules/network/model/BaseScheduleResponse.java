package com.welravel.sportnews.feature.schedules.network.model;

import java.util.List;

/**
 * A schedules feed reply. SchedulesDeserializer returns an F1 or golf subclass, and this base,
 * which holds no events, for anything that is not an object.
 */
public class BaseScheduleResponse {

    public List<? extends ScheduleEvent> getEvents() {
        return null;
    }
}
