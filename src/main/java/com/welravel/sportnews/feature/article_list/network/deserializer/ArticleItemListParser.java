/*
 * Turns a JSON array of feed items into ConfigIndexItem objects and picks the model class for each
 * item. The type id is checked first: 50 yields a LiveStreamEvent, which gets a theme when it
 * reports a Formula One stream. Otherwise a significance id of 9 yields a LorreBexArticleItem, and
 * every other item becomes an Article. Gson's context does the field mapping.
 */
package com.welravel.sportnews.feature.article_list.network.deserializer;

import com.welravel.features.config_indexes.model.ConfigIndexItem;
import com.welravel.sportnews.feature.article_list.network.models.Article;
import com.welravel.sportnews.feature.live_event_tile.network.models.LiveStreamEvent;

import app.lorrebex.model.LorreBexArticleItem;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class ArticleItemListParser {

    public static List<ConfigIndexItem> parseItems(JsonArray jsonArray, JsonDeserializationContext context) {
        List<ConfigIndexItem> results = new ArrayList<>();
        // A null array, as when the caller's key is missing, gives an empty list rather than null.
        if (jsonArray == null) {
            return results;
        }

        for (int i = 0; i < jsonArray.size(); i++) {
            // Each element must be a JSON object whose type object holds an id; otherwise the
            // getters throw.
            JsonObject obj = jsonArray.get(i).getAsJsonObject();
            int typeId = obj.getAsJsonObject("type").get("id").getAsInt();
            // This is computed before the type check, so live-stream items also need a
            // significance object.
            int significanceId = getSignificanceId(obj);
            // Example: an item with type id 50 and significance id 9 becomes a live stream,
            // because this branch is tested first.
            if (typeId == 50) { // live stream
                LiveStreamEvent liveStreamEvent = (LiveStreamEvent) context.deserialize(obj, LiveStreamEvent.class);

                if (liveStreamEvent.isFormulaOneLiveStream()) { // Special handling for F1
                    liveStreamEvent.setTheme("formula-one-theme");
                }

                results.add(liveStreamEvent);
            } else if (significanceId == 9) { // betting item
                results.add((LorreBexArticleItem) context.deserialize(obj, LorreBexArticleItem.class));
            } else { // Default
                results.add(context.deserialize(obj, Article.class));
            }
        }
        return results;
    }

    /**
     * Returns 0 when the id is JSON null, which selects neither the betting nor the live-stream
     * branch.
     */
    private static int getSignificanceId(JsonObject item) {
        // If the significance object or its id key is missing, this throws a NullPointerException
        // instead of returning 0.
        JsonObject significance = item.getAsJsonObject("significance");
        if (significance.get("id").isJsonNull()) return 0;
        return significance.get("id").getAsInt();
    }
}
