/*
 * Builds a Table from a JSON object in two steps. It first reads the "headings" string list, then
 * uses those headings and the shape of the first row to pick cricket, rugby or football row
 * classes for "rows". The checks run in order, so cricket markers win over rugby markers. Football
 * is the default. Non-object input gives an empty Table.
 */
package com.welravel.sportnews.feature.tables.network.deserializer;

import com.welravel.sportnews.feature.tables.network.models.cricket.CricketTeamRow;
import com.welravel.sportnews.feature.tables.network.models.football.FootballTeamRow;
import com.welravel.sportnews.feature.tables.network.models.rugby.RugbyTeamRow;
import com.welravel.sportnews.feature.tables.network.models.table.Table;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class TablesDeserializer implements JsonDeserializer<Table> {
    @Override
    public Table deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (json.isJsonObject()) {
            JsonObject jsonObject = json.getAsJsonObject();
            Table table = new Table();
            // Headings must be filled before the branch below, which inspects them.
            table.setHeadings(context.deserialize(jsonObject.get("headings"), new TypeToken<List<String>>(){}.getType()));

            // Any one of these four heading labels is enough to choose cricket. A table with both
            // "PL" and "BONUS" is therefore read as cricket.
            if (table.getHeadings().contains("DED") || table.getHeadings().contains("RR") || table.getHeadings().contains("BAT") || table.getHeadings().contains("PL")) {
                table.setRows(context.deserialize(jsonObject.get("rows"), new TypeToken<List<CricketTeamRow>>(){}.getType()));
            } else if (table.getHeadings().contains("BONUS") || (((JsonArray) jsonObject.get("rows")).size() > 0 && ((JsonArray) jsonObject.get("rows")).get(0).toString().substring(2,3).equals("w"))){
                // Rugby is also chosen when the first row's JSON text has 'w' at index 2. For
                // example, a first row {"w":3,...} reads '{' at 0, '"' at 1 and 'w' at 2, so its
                // first key starts with w. An empty rows array skips that test.
                table.setRows(context.deserialize(jsonObject.get("rows"), new TypeToken<List<RugbyTeamRow>>(){}.getType()));
            } else {
                // Tables with none of the markers above are read as football rows.
                table.setRows(context.deserialize(jsonObject.get("rows"), new TypeToken<List<FootballTeamRow>>(){}.getType()));
            }

            return table;
        } else {
            // Non-object input gives a Table with no headings or rows.
            return new Table();
        }
    }
}
