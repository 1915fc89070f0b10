/*
 * Gson deserializer that picks the concrete schedule response type from the JSON shape. A JSON
 * object with a "season" member becomes an F1ScheduleResponse, and any other object becomes a
 * GolfScheduleResponse.
 */
package com.welravel.sportnews.feature.schedules.network.deserializer;

import com.welravel.sportnews.feature.schedules.network.model.BaseScheduleResponse;
import com.welravel.sportnews.feature.schedules.network.model.F1ScheduleResponse;
import com.welravel.sportnews.feature.schedules.network.model.GolfScheduleResponse;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

public class SchedulesDeserializer implements JsonDeserializer<BaseScheduleResponse> {
    @Override
    public BaseScheduleResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (json.isJsonObject()) {
            JsonObject jsonObject = json.getAsJsonObject();

            if (jsonObject != null) {
                // Only F1 schedules carry a "season" member; everything else is treated as golf
                if (jsonObject.get("season") != null) {
                    return context.deserialize(json, F1ScheduleResponse.class);
                } else {
                    return context.deserialize(json, GolfScheduleResponse.class);
                }
            }
        }
        // Arrays and primitives land here and yield an empty BaseScheduleResponse rather than an
        // exception.
        return new BaseScheduleResponse();
    }
}
