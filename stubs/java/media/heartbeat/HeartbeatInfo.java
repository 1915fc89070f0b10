// Part of the Adobe media heartbeat SDK (not served): a media, ad break, ad, chapter or player
// quality object as a set of named values, from which MediaHeartbeat builds what the trackers read.
package media.heartbeat;

import java.util.HashMap;
import java.util.Map;

import media.heartbeat.sdk.tracking.plugins.player.AdBreakData;
import media.heartbeat.sdk.tracking.plugins.player.AdData;
import media.heartbeat.sdk.tracking.plugins.player.ChapterData;
import media.heartbeat.sdk.tracking.plugins.player.MediaData;
import media.heartbeat.sdk.tracking.plugins.player.PlayerInfo;

/**
 * Each object is a map of named values, filled by the two factories or by put. The data getters
 * cast entries as they read them, so a value stored under another type throws ClassCastException,
 * and a missing key leaves its field null. isEqual compares every entry.
 */
public class HeartbeatInfo {
    private final Map<String, Object> values = new HashMap<>();

    public static HeartbeatInfo createVideo(String id, String name, Double length, String streamType, MediaHeartbeat.MediaType mediaType) {
        HeartbeatInfo info = new HeartbeatInfo();
        info.put("id", id);
        info.put("name", name);
        info.put("length", length);
        info.put("streamType", streamType);
        info.put("mediaType", mediaType);
        return info;
    }

    public static HeartbeatInfo createChapter(Long number, Double offset, Double length, Long startTime) {
        HeartbeatInfo info = new HeartbeatInfo();
        info.put("number", number);
        info.put("offset", offset);
        info.put("length", length);
        info.put("startTime", startTime);
        return info;
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }

    public Object get(String key) {
        return values.get(key);
    }

    public String id() {
        Object id = values.get("id");
        return id == null ? null : id.toString();
    }

    public boolean isEqual(HeartbeatInfo other) {
        return other != null && values.equals(other.values);
    }

    public MediaData mediaData() {
        MediaData data = new MediaData();
        data.id = id();
        data.name = (String) values.get("name");
        data.length = (Double) values.get("length");
        data.streamType = (String) values.get("streamType");
        return data;
    }

    public AdBreakData adBreakData() {
        AdBreakData data = new AdBreakData();
        data.name = (String) values.get("name");
        data.position = (Long) values.get("position");
        data.startTime = (Double) values.get("startTime");
        return data;
    }

    public AdData adData() {
        AdData data = new AdData();
        data.id = id();
        data.name = (String) values.get("name");
        data.position = (Long) values.get("position");
        data.length = (Double) values.get("length");
        return data;
    }

    public ChapterData chapterData() {
        ChapterData data = new ChapterData();
        data.position = (Long) values.get("number");
        data.offset = (Double) values.get("offset");
        data.length = (Double) values.get("length");
        data.startTime = (Long) values.get("startTime");
        return data;
    }

    public PlayerInfo playerInfo() {
        return new PlayerInfo(values);
    }
}
