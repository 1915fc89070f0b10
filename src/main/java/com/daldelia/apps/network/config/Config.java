/*
 * Holds a parsed app configuration: identity fields, themes, ad and video settings, and a
 * free-form items map from flag keys to values. ConfigDeserializer fills an instance through the
 * setters. setConfig copies another instance's fields by reference. The typed getValueAs methods
 * read items by key and cast the stored value, so each one assumes the value has the type Gson
 * produced for it.
 */
package com.daldelia.apps.network.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Config {

    private String description;
    private DfpAdSizes dfpAdSizes;
    private Integer id;
    /**
     * Starts as an empty map, so lookups made before setItems find no entries. The constructor and
     * setItems replace the map by reference and do not copy it.
     */
    private HashMap<String, Object> items = new HashMap<>();
    private String name;
    private String subscriptionServiceVersion;
    /**
     * Defaults to an empty list, so getThemes returns a list until setThemes replaces it.
     */
    private List<Theme> themes = new ArrayList<>();
    private VideoAdvertConfig videoAdvertConfig;
    private Map<String, VideoPlatform> videoPlatformsMap;

    public Config(HashMap<String, Object> items) {
        this.items = items;
    }

    @Nullable
    public String getDescription() {
        return description;
    }

    @Nullable
    public DfpAdSizes getDfpAdSizes() {
        return dfpAdSizes;
    }

    @Nullable
    public Integer getId() {
        return id;
    }

    public HashMap<String, Object> getItems() {
        return items;
    }

    @Nullable
    public String getName() {
        return name;
    }

    @NonNull
    public String getSubscriptionServiceVersion() {
        return subscriptionServiceVersion;
    }

    public List<Theme> getThemes() {
        return themes;
    }

    public Object getValue(String key) {
        // An empty map returns null at once. A key missing from a non-empty map also gives null,
        // from HashMap.get.
        return items.size() > 0 ? items.get(key) : null;
    }

    public Boolean getValueAsBoolean(String key) {
        Boolean result = null;
        if (items.get(key) != null && items.get(key) instanceof Boolean) {
            result = (Boolean) items.get(key);
        }

        // A missing key and a non-Boolean value both fold to false. For example, a stored string
        // "true" yields false.
        return (result != null) ? result : false;
    }

    /**
     * Wraps a nested map value in a new Config; a HashMap value is shared, any other map is copied.
     * Only items is set; every other field keeps its default.
     */
    @Nullable
    public Config getValueAsConfig(String key) {
        if (items != null && items.get(key) != null) {
            Object value = items.get(key);
            return new Config(value instanceof HashMap ? (HashMap<String, Object>) value
                    : new HashMap<>((Map<String, Object>) value));
        }
        return null;
    }

    public Integer getValueAsInteger(String key) {
        Object value = items.get(key);
        // Gson reads a JSON number into an Object slot as a Double, so the value is truncated: 3.9
        // becomes 3 and -2.5 becomes -2. A missing key returns null and does not throw.
        return value != null ? Integer.valueOf(((Double) value).intValue()) : null;
    }

    public List<Object> getValueAsList(String key) {
        return (List<Object>) items.get(key);
    }

    public Map<String, Object> getValueAsMap(String key) {
        return (Map<String, Object>) items.get(key);
    }

    public String getValueAsString(String key) {
        return (String) items.get(key);
    }

    public VideoAdvertConfig getVideoAdvertConfig() {
        return videoAdvertConfig;
    }

    @NonNull
    public Map<String, VideoPlatform> getVideoPlatformsMap() {
        Map<String, VideoPlatform> result;

        // When the field is null, each call builds a fresh map holding one default VideoPlatform.
        // That map is never stored, so changes made to it are lost. A map that was set but is
        // empty is returned as it is.
        if (videoPlatformsMap != null) result = videoPlatformsMap;
        else {
            result = new HashMap<>();
            result.put("",new VideoPlatform());
        }

        return result;
    }

    /**
     * Copies every field of the given config by reference, so both instances then share the same
     * items map and themes list. A null argument throws NullPointerException.
     */
    public void setConfig(Config config) {
        setItems(config.getItems());
        setDescription(config.description);
        setName(config.name);
        setId(config.id);
        setThemes(config.getThemes());
        setVideoPlatformsMap(config.videoPlatformsMap);
        setVideoAdvertConfig(config.videoAdvertConfig);
        setDfpAdSizes(config.getDfpAdSizes());
        setSubscriptionServiceVersion(config.getSubscriptionServiceVersion());
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDfpAdSizes(DfpAdSizes dfpAdSizes) {
        this.dfpAdSizes = dfpAdSizes;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setItems(HashMap<String, Object> items) {
        this.items = items;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Package-private, so only code in this package, such as ConfigDeserializer, can set the
     * version.
     */
    void setSubscriptionServiceVersion(@NonNull String subscriptionServiceVersion) {
        this.subscriptionServiceVersion = subscriptionServiceVersion;
    }

    public void setThemes(List<Theme> themes) {
        this.themes = themes;
    }

    public void setVideoAdvertConfig(VideoAdvertConfig videoAdvertConfig) {
        this.videoAdvertConfig = videoAdvertConfig;
    }

    public void setVideoPlatformsMap(Map<String, VideoPlatform> videoPlatformsMap) {
        this.videoPlatformsMap = videoPlatformsMap;
    }

    public Config() { /* left empty */ }
}
