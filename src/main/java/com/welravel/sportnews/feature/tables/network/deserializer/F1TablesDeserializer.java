/*
 * Decides which concrete F1TableRow subclass one standings row becomes. It looks only at whether
 * the row has a "ranking" key. It then hands the same JSON back to the context with the chosen
 * class. Non-object input falls back to an empty driver row.
 */
package com.welravel.sportnews.feature.tables.network.deserializer;

import com.welravel.sportnews.feature.tables.network.models.f1_tables.F1ConstructorRow;
import com.welravel.sportnews.feature.tables.network.models.f1_tables.F1DriverRow;
import com.welravel.sportnews.feature.tables.network.models.f1_tables.F1TableRow;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

public class F1TablesDeserializer implements JsonDeserializer<F1TableRow> {
    @Override
    public F1TableRow deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Check whether teams or drivers should be deserialized here, as the data is the same
        if (json.isJsonObject()) {
            JsonObject jsonObject = json.getAsJsonObject();
            // JsonObject.get returns Java null only when the key is absent. A row with an explicit
            // "ranking": null still counts as a driver row here.
            if (jsonObject.get("ranking") != null) {
                return context.deserialize(json, F1DriverRow.class);

            } else {
                return context.deserialize(json, F1ConstructorRow.class);
            }
        }

        // A non-object element still yields an F1DriverRow, so callers never get null from this
        // path.
        return new F1DriverRow();
    }
}
