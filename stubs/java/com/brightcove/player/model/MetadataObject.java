// Stand-in for the Brightcove player SDK's MetadataObject (the SDK is not served): reading typed
// values from a property map.
package com.brightcove.player.model;

import java.util.Map;

public class MetadataObject {

    /**
     * The property as an Integer: a number as is, a numeric text parsed; null when absent or not a
     * number.
     */
    public static Integer getIntegerProperty(Map<String, Object> properties, String key) {
        Object value = properties.get(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                return Integer.valueOf((String) value);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }
}
