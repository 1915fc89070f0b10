// Stand-in for the Adobe Mobile SDK's Analytics (the SDK is not served): states and actions are
// recorded in Hits under the privacy status; nothing goes to a server.
package com.adobe.mobile;

import java.util.Map;

public final class Analytics {

    private Analytics() {
    }

    public static void trackState(String state, Map<String, Object> contextData) {
        Hits.record(Hits.Kind.STATE, state, contextData);
    }

    public static void trackAction(String action, Map<String, Object> contextData) {
        Hits.record(Hits.Kind.ACTION, action, contextData);
    }
}
