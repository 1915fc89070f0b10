// Stand-in for the Adobe media heartbeat SDK's ad tracker delegate (not served).
package media.heartbeat.sdk.tracking.plugins.heartbeat;

import media.heartbeat.sdk.tracking.HeartbeatError;

public abstract class AdTrackerListener {
    public void onError(HeartbeatError error) {
    }

    public void onFinish() {
    }
}
