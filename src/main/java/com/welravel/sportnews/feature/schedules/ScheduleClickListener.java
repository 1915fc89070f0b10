/*
 * Receives the event behind a tapped schedule row.
 */
package com.welravel.sportnews.feature.schedules;

import com.welravel.sportnews.feature.schedules.network.model.ScheduleEvent;

public interface ScheduleClickListener {
    void onScheduleClicked(ScheduleEvent event);
}
