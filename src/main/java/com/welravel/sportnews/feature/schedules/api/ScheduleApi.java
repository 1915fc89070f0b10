package com.welravel.sportnews.feature.schedules.api;

import com.welravel.sportnews.feature.schedules.network.model.BaseScheduleResponse;

import j.a.g_2;

import p.b0.f_2;
import p.b0.i_2;
import p.b0.y;

public interface ScheduleApi {

    /**
     * The caller supplies the whole URL, and adsEnabled is bound to the "ss-cache-policy" key.
     */
    @f_2
    g_2<BaseScheduleResponse> getSchedules(@y() String scheduleUrl, @i_2("ss-cache-policy") String adsEnabled);

}
