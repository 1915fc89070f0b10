// Stand-in for the Brightcove player SDK's video (com.brightcove.player.model.Video; the SDK is not
// served): a catalog entry or a stream URL, with its properties, still image and status.
package com.brightcove.player.model;

import java.net.URI;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class Video {
    public enum Status {
        OK,
        ERROR
    }

    private final Map<String, Object> properties;
    private final Status status;

    public Video(Map<String, Object> properties) {
        this(properties, Status.OK);
    }

    public Video(Map<String, Object> properties, Status status) {
        this.properties = properties != null ? new HashMap<>(properties) : new HashMap<>();
        this.status = status;
    }

    /** A video that plays the given stream URL. */
    public static Video createVideo(String url, DeliveryType deliveryType) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("url", url);
        properties.put("deliveryType", deliveryType);
        return new Video(properties);
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    public String getId() {
        Object id = properties.get("id");
        return id == null ? null : id.toString();
    }

    public String getName() {
        Object name = properties.get("name");
        return name == null ? null : name.toString();
    }

    /** The duration in milliseconds from the "duration" property; 0 when it has none. */
    public int getDuration() {
        Integer duration = MetadataObject.getIntegerProperty(properties, "duration");
        return duration == null ? 0 : duration;
    }

    /** A stream-URL video has one source of its delivery type; a catalog entry here has none. */
    public Map<DeliveryType, SourceCollection> getSourceCollections() {
        Object url = properties.get("url");
        Object deliveryType = properties.get("deliveryType");
        if (url == null || !(deliveryType instanceof DeliveryType)) {
            return Collections.emptyMap();
        }
        Map<String, Object> source = new HashMap<>();
        source.put("url", url);
        Map<DeliveryType, SourceCollection> collections = new HashMap<>();
        collections.put((DeliveryType) deliveryType, new SourceCollection((DeliveryType) deliveryType,
                new HashSet<>(Collections.singleton(new Source(source)))));
        return collections;
    }

    public Status getStatus() {
        return status;
    }

    /** The still image's address, or null when the video has none. */
    public URI getStillImageUri() {
        Object still = properties.get("stillImageUri");
        return still == null ? null : URI.create(still.toString());
    }
}
