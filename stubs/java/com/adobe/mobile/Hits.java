// Part of the Adobe Mobile SDK stand-in (the SDK is not served): what the app sends to the SDK.
// While the privacy status is opted in, each state, action, signal and media call is recorded as
// sent; opted out, it is dropped; unknown, it waits until the user opts in or out. Nothing goes to a
// server.
package com.adobe.mobile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Hits {

    public enum Kind { STATE, ACTION, SIGNAL, MEDIA }

    /**
     * One call as the SDK received it: its kind, its name and a copy of its data.
     */
    public static final class Hit {
        public final Kind kind;
        public final String name;
        public final Map<String, Object> data;

        Hit(Kind kind, String name, Map<String, Object> data) {
            this.kind = kind;
            this.name = name;
            this.data = data != null ? Collections.unmodifiableMap(new HashMap<>(data)) : Collections.<String, Object>emptyMap();
        }

        @Override
        public String toString() {
            return kind + " " + name + " " + data;
        }
    }

    private static final List<Hit> sent = new ArrayList<>();
    private static final List<Hit> queued = new ArrayList<>();

    private Hits() {
    }

    /**
     * Returns true when the hit was sent, false when it was dropped or queued. (The media heartbeat
     * stand-in records through here too.)
     */
    public static boolean record(Kind kind, String name, Map<String, Object> data) {
        Hit hit = new Hit(kind, name, data);
        // Read before taking this class's lock: Config holds its own lock while it calls in here.
        MobilePrivacyStatus status = Config.getPrivacyStatus();
        synchronized (Hits.class) {
            switch (status) {
                case MOBILE_PRIVACY_STATUS_OPT_IN:
                    sent.add(hit);
                    return true;
                case MOBILE_PRIVACY_STATUS_UNKNOWN:
                    queued.add(hit);
                    return false;
                default:
                    return false;
            }
        }
    }

    static synchronized void sendQueued() {
        sent.addAll(queued);
        queued.clear();
    }

    static synchronized void clearQueued() {
        queued.clear();
    }

    public static synchronized List<Hit> getSent() {
        return new ArrayList<>(sent);
    }

    public static synchronized void clear() {
        sent.clear();
        queued.clear();
    }
}
