/*
 * Picks the concrete TableResponse subclass by which top-level key the object carries. It then
 * lets the context deserialize the same JSON as that class. The keys are tested in a fixed order,
 * "items", "sessions", then "lines". An object holding several of them takes the first match. An
 * object with none becomes an F1TableResponse. Non-object input gives a bare TableResponse.
 */
package com.welravel.sportnews.feature.tables.network.deserializer;

import com.welravel.sportnews.feature.tables.network.models.NormalTableResponse;
import com.welravel.sportnews.feature.tables.network.models.StandingsResponse;
import com.welravel.sportnews.feature.tables.network.models.TableResponse;
import com.welravel.sportnews.feature.tables.network.models.f1_results.F1SessionResponse;
import com.welravel.sportnews.feature.tables.network.models.f1_tables.F1TableResponse;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

public class TableResponseDeserializer implements JsonDeserializer<TableResponse> {
    @Override
    public TableResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (json.isJsonObject()) {
            JsonObject jsonObject = json.getAsJsonObject();
            // Check which object we are trying to deserialise
            if (jsonObject.get("items") != null) {
                // "items" is tested first. An object carrying both "items" and "sessions" becomes
                // a NormalTableResponse.
                return context.deserialize(json, NormalTableResponse.class);

            } else if (jsonObject.get("sessions") != null) {
                return context.deserialize(json, F1SessionResponse.class);

            } else if (jsonObject.get("lines") != null) {
                return context.deserialize(json, StandingsResponse.class);

            } else {
                // Any object without the three marker keys lands here, including an empty object
                // {}.
                return context.deserialize(json, F1TableResponse.class);
            }
        }
        // Arrays, primitives and JSON null give an empty base TableResponse.
        return new TableResponse();
    }
}
