// Stand-in for the Adobe Mobile SDK's AudienceManager (the SDK is not served): a signal is recorded
// in Hits under the privacy status. No server answers, so a sent signal calls back with an empty
// profile (no segments); a dropped or queued one does not call back.
package com.adobe.mobile;

import java.util.HashMap;
import java.util.Map;

public final class AudienceManager {

    public interface AudienceManagerCallback<T> {
        void call(T item);
    }

    private AudienceManager() {
    }

    public static void signalWithData(Map<String, Object> data, AudienceManagerCallback<Map<String, Object>> callback) {
        boolean sent = Hits.record(Hits.Kind.SIGNAL, "signal", data);
        if (sent && callback != null) {
            callback.call(new HashMap<String, Object>());
        }
    }
}
