// Stand-in for the Adobe media heartbeat SDK's session tracker delegate (not served).
package media.heartbeat.sdk.tracking.plugins.analytics;

import media.heartbeat.sdk.tracking.HeartbeatError;

public abstract class AdBreakListener {
    public void onError(HeartbeatError error) {
    }
}
