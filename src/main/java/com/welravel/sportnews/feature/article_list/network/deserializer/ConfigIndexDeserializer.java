/*
 * Gson deserializer that turns a root object with a modules array into a ConfigIndexResponse. For
 * each module it reads the type, header, layout type and layout theme. It then hands the
 * data.items array to the injected ArticleItemDeserializers, which parses the items using those
 * values. Modules keep their source order, and a module is dropped only when it is a
 * video-article-list with no items.
 */
package com.welravel.sportnews.feature.article_list.network.deserializer;

import com.welravel.features.config_indexes.model.ConfigIndexItem;
import com.welravel.sportnews.feature.article_list.config_index.network.ArticleItemDeserializers;
import com.welravel.sportnews.feature.article_list.config_index.network.model.ConfigIndexResponse;
import com.welravel.sportnews.feature.article_list.config_index.network.model.Data;
import com.welravel.sportnews.feature.article_list.config_index.network.model.Header;
import com.welravel.sportnews.feature.article_list.config_index.network.model.ModulesItem;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ConfigIndexDeserializer implements JsonDeserializer<ConfigIndexResponse> {

    /**
     * Set once in the constructor and used for the items of every module.
     */
    private ArticleItemDeserializers itemDeserializers;

    public ConfigIndexDeserializer(ArticleItemDeserializers itemDeserializers) {
        this.itemDeserializers = itemDeserializers;
    }

    @Override
    public ConfigIndexResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        JsonObject jsonObject = json.getAsJsonObject();

        List<ModulesItem> modules = new ArrayList<>();
        // The modules array is required; if it is absent, jsonArray is null and the loop throws.
        JsonArray jsonArray = jsonObject.getAsJsonArray("modules");

        for (int i = 0; i < jsonArray.size(); i++) {
            JsonObject obj = jsonArray.get(i).getAsJsonObject();
            String type = obj.get("type").getAsString();
            Header header = (Header) context.deserialize(obj.get("header"), Header.class);
            String layoutType = getLayoutType(obj);
            // data must be an object, but its items array may be missing, which leaves itemList
            // empty.
            JsonArray items = obj.get("data").getAsJsonObject().getAsJsonArray("items");
            String layoutTheme = getLayoutTheme(obj);
            List<ConfigIndexItem> itemList = new ArrayList<>();
            if (items != null) {
                itemList = itemDeserializers.deserializeArticles(items, context, type, layoutTheme, layoutType);
            }

            // Example: a video-article-list module with no items is skipped, while an empty module
            // of any other type is still added.
            if (!isEmptyVideoArticleList(itemList, type)) {
                Data data = new Data(itemList);
                modules.add(new ModulesItem(data, header, type, layoutTheme, layoutType));
            }
        }

        return new ConfigIndexResponse(modules);
    }

    /**
     * Returns an empty string when layout is absent or not an object, or when its theme is missing
     * or not a primitive.
     */
    private String getLayoutTheme(JsonObject jsonObject) {
        JsonElement layout = jsonObject.getAsJsonObject().get("layout");
        if (layout != null && layout.isJsonObject()) {
            JsonElement theme = layout.getAsJsonObject().get("theme");
            if (theme != null && theme.isJsonPrimitive()) {
                return theme.getAsString();
            }
        }
        return "";
    }

    private String getLayoutType(JsonObject jsonObject) {
        // A missing layout, an array layout or an object without type gives an empty string. Any
        // other non-object layout, such as a string, makes getAsJsonObject throw.
        if (jsonObject.get("layout") == null || jsonObject.get("layout").isJsonArray() || jsonObject.get("layout").getAsJsonObject().has("type") == false) {
            return "";
        }
        return jsonObject.get("layout").getAsJsonObject().get("type").getAsString();
    }

    /**
     * True only when the list is empty and the type is exactly video-article-list; the comparison
     * is case-sensitive.
     */
    private Boolean isEmptyVideoArticleList(List<ConfigIndexItem> itemList, String type) {
        return itemList.isEmpty() && type.equals("video-article-list");
    }
}
