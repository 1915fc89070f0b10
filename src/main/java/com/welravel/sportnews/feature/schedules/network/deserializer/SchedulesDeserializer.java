package com.welravel.sportnews.feature.schedules.network.deserializer;

import com.welravel.sportnews.feature.schedules.network.model.BaseScheduleResponse;
import com.welravel.sportnews.feature.schedules.network.model.F1ScheduleResponse;
import com.welravel.sportnews.feature.schedules.network.model.GolfScheduleResponse;

import g.f.d.j_2;
import g.f.d.k_2;
import g.f.d.l_2;
import g.f.d.o_2;

import java.lang.reflect.Type;

public class SchedulesDeserializer implements k_2<BaseScheduleResponse> {
    /**
     * Picks the concrete response type from the payload shape. When the first check fails or no
     * object is obtained, an empty BaseScheduleResponse is returned instead of null.
     */
    @Override
    public BaseScheduleResponse deserialize(l_2 json, Type typeOfT, j_2 context) {
        if (json.s()) {
            o_2 jsonObject = json.f();

            if (jsonObject != null) {
                // Only F1 schedules carry a "season" member; everything else is treated as golf
                if (jsonObject.C("season") != null) {
                    return context.a(json, F1ScheduleResponse.class);
                } else {
                    return context.a(json, GolfScheduleResponse.class);
                }
            }
        }
        return new BaseScheduleResponse();
    }
}
