// Stand-in for the Brightcove player SDK's Source (the SDK is not served): one playable address of
// a video.
package com.brightcove.player.model;

import java.util.HashMap;
import java.util.Map;

public class Source {
    private final Map<String, Object> properties;

    public Source(Map<String, Object> properties) {
        this.properties = properties != null ? new HashMap<>(properties) : new HashMap<>();
    }

    public String getUrl() {
        Object url = properties.get("url");
        return url == null ? null : url.toString();
    }

    public Map<String, Object> getProperties() {
        return properties;
    }
}
