// Stand-in for the Adobe Mobile SDK's (legacy) Media tracking (the SDK is not served): open, play,
// stop and close are recorded in Hits under the privacy status; the callback is never called, as no
// media state comes back without a server.
package com.adobe.mobile;

import java.util.HashMap;
import java.util.Map;

public final class Media {

    public interface MediaCallback<T> {
        void call(T item);
    }

    public static MediaSettings settingsWith(String name, double length, String playerName, String playerID) {
        MediaSettings settings = new MediaSettings();
        settings.name = name;
        settings.length = length;
        settings.playerName = playerName;
        settings.playerID = playerID;
        return settings;
    }

    public static void open(MediaSettings settings, MediaCallback<?> callback) {
        Map<String, Object> data = new HashMap<>();
        data.put("length", settings.length);
        data.put("playerName", settings.playerName);
        data.put("playerID", settings.playerID);
        Hits.record(Hits.Kind.MEDIA, "open:" + settings.name, data);
    }

    public static void play(String name, double offset) {
        Hits.record(Hits.Kind.MEDIA, "play:" + name, offset(offset));
    }

    public static void stop(String name, double offset) {
        Hits.record(Hits.Kind.MEDIA, "stop:" + name, offset(offset));
    }

    public static void close(String name) {
        Hits.record(Hits.Kind.MEDIA, "close:" + name, null);
    }

    private static Map<String, Object> offset(double offset) {
        Map<String, Object> data = new HashMap<>();
        data.put("offset", offset);
        return data;
    }
}
