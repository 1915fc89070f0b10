/*
 * Turns the config JSON into a Config for Gson. The id, name and description fields are read as
 * required values. Video platform and advert settings are handed to two helper deserializers,
 * which receive the whole root element. The items array of key/value objects becomes the config's
 * items map. Themes and ad sizes are read last, through the Gson context.
 */
package com.daldelia.apps.network.config;

import static com.daldelia.apps.network.config.interfaces.ConfigConstants.DESCRIPTION;
import static com.daldelia.apps.network.config.interfaces.ConfigConstants.ID;
import static com.daldelia.apps.network.config.interfaces.ConfigConstants.ITEMS;
import static com.daldelia.apps.network.config.interfaces.ConfigConstants.KEY;
import static com.daldelia.apps.network.config.interfaces.ConfigConstants.NAME;
import static com.daldelia.apps.network.config.interfaces.ConfigConstants.SUBSCRIPTION_SERVICE_VERSION;
import static com.daldelia.apps.network.config.interfaces.ConfigConstants.VALUE;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ConfigDeserializer implements JsonDeserializer<Config> {

    private final VideoAdvertsDeserializer videoAdvertsDeserializer = new VideoAdvertsDeserializer();
    private final VideoPlatformsDeserializer videoPlatformsDeserializer = new VideoPlatformsDeserializer();

    private DfpAdSizes deserializeAdSizes(JsonObject config, JsonDeserializationContext context) {
        // getAsJsonObject gives null when dfpAdSizes is absent and throws ClassCastException when
        // that member is not an object.
        return context.deserialize(config.getAsJsonObject("dfpAdSizes"), DfpAdSizes.class);
    }

    private List<Theme> deserializeThemes(JsonObject config, JsonDeserializationContext context) {
        List<Theme> themes = new ArrayList<>();
        // An absent themes array leaves the list empty, not null.
        JsonArray jsonThemes = config.getAsJsonArray("themes");
        if (jsonThemes != null) {
            for (JsonElement jsonTheme : jsonThemes) {
                themes.add(context.deserialize(jsonTheme, Theme.class));
            }
        }
        return themes;
    }

    /**
     * Only the top level of an object value becomes a HashMap. Each entry is handed to Gson as
     * Object, so nested objects come back as Gson's own map type and numbers come back as Double.
     * Config.getValueAsConfig shares this HashMap and does not copy it.
     */
    private Object handleObject(JsonObject config, JsonDeserializationContext context) {
        Map<Object, Object> resultMap = new HashMap<>();
        Set<Map.Entry<String, JsonElement>> entries = config.entrySet();
        for (Map.Entry<String, JsonElement> entry : entries) {
            resultMap.put(entry.getKey(), context.deserialize(entry.getValue(), Object.class));
        }
        return resultMap;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Config deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) {
        final Config config = new Config();
        // A root that is not an object, such as an array, returns a Config that holds only default
        // fields.
        if (json.isJsonObject()) {
            JsonObject configJson = json.getAsJsonObject();
            if (configJson != null) {
                // id, name, description and items are required. get returns null for a missing
                // member, and the chained call then throws NullPointerException.
                config.setId(configJson.get(ID).getAsInt());
                config.setName(configJson.get(NAME).getAsString());
                config.setDescription(configJson.get(DESCRIPTION).getAsString());
                config.setVideoPlatformsMap(videoPlatformsDeserializer.getVideoPlatformsMap(json, context));
                config.setVideoAdvertConfig(videoAdvertsDeserializer.getVideoAdvertsConfig(json, context));
                JsonElement subscriptionElement = configJson.get(SUBSCRIPTION_SERVICE_VERSION);
                // A missing version falls back to an empty string, so the NonNull getter has a
                // value for every parsed config.
                config.setSubscriptionServiceVersion(subscriptionElement != null ? subscriptionElement.getAsString() : "");
                Map<String, Object> enabledItems = new HashMap<>();
                JsonArray items = configJson.getAsJsonArray(ITEMS);
                // Each entry is an object with key and value members, and a repeated key
                // overwrites the earlier one. Example:
                // [{"key":"a","value":true},{"key":"b","value":{"n":2}}] yields a -> Boolean.TRUE
                // and b -> HashMap{n=2.0}.
                for (int i = 0; i < items.size(); i++) {
                    JsonObject flagObject = items.get(i).getAsJsonObject();
                    String key = flagObject.get(KEY).getAsString();
                    // Compares the exact runtime class, so only JSON objects take the HashMap
                    // path. Arrays, primitives and JSON null go through Gson's Object mapping.
                    if (flagObject.get(VALUE).getClass().equals(JsonObject.class)) {
                        enabledItems.put(key, handleObject(flagObject.get(VALUE).getAsJsonObject(), context));
                    } else {
                        enabledItems.put(key, context.deserialize(flagObject.get(VALUE), Object.class));
                    }
                }
                // The map was built as a HashMap, so this cast holds.
                config.setItems((HashMap<String, Object>) enabledItems);
                config.setThemes(deserializeThemes(configJson, context));
                config.setDfpAdSizes(deserializeAdSizes(configJson, context));
            }
        }
        return config;
    }
}
