/*
 * Turns one session's JSON object into a Session for Gson. It copies the type, date, guid, status
 * and winner through the shared deserialization context. Then it uses the session's full type name
 * to pick which row class the "drivers" array becomes. The type must be read before the rows,
 * because it decides the row class. Input that is not a JSON object gives an empty Session rather
 * than null.
 */
package com.welravel.sportnews.feature.tables.network.deserializer;

import com.welravel.sportnews.feature.schedules.network.model.Status;
import com.welravel.sportnews.feature.schedules.network.model.f1.F1Winner;
import com.welravel.sportnews.feature.tables.network.models.f1_results.F1GridRow;
import com.welravel.sportnews.feature.tables.network.models.f1_results.F1TimeRow;
import com.welravel.sportnews.feature.tables.network.models.f1_results.Session;
import com.welravel.sportnews.network.model.SkyDate;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class F1ResultTablesDeserializer implements JsonDeserializer<Session> {

    @Override
    public Session deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {


        if (json.isJsonObject()){
            JsonObject jsonObject = json.getAsJsonObject();
            if ( jsonObject != null) {
                Session session = new Session();

                // The Type class here is the f1_results model, written out in full because this
                // file imports java.lang.reflect.Type. It is set first because the row-class
                // choice below reads session.getType().getName().getFull().
                session.setType(context.deserialize(jsonObject.get("type"), com.welravel.sportnews.feature.tables.network.models.f1_results.Type.class));
                session.setDate(context.deserialize(jsonObject.get("date"), SkyDate.class));
                session.setGuid(jsonObject.get("guid").getAsString());
                session.setStatus(context.deserialize(jsonObject.get("status"), Status.class));
                session.setWinner(context.deserialize(jsonObject.get("winner"), F1Winner.class));

                // Check if deserializing the initial grid starting positions, which are different
                if (session.getType().getName().getFull().equals("Track Parade")) {
                    // Only a session whose full type name is exactly "Track Parade"
                    // (case-sensitive) gets F1GridRow rows. Every other name, such as a practice
                    // or race session, falls to the else branch and gets F1TimeRow rows with time,
                    // gap and laps.
                    session.setF1ResultRows(context.deserialize(jsonObject.get("drivers"), new TypeToken<List<F1GridRow>>() {
                    }.getType()));
                } else {
                    session.setF1ResultRows(context.deserialize(jsonObject.get("drivers"), new TypeToken<List<F1TimeRow>>() {
                    }.getType()));
                }

                return session;
            }
        }
        // Arrays, primitives and JSON null end here and give a Session with every field unset.
        return new Session();
    }
}
