// Stand-in for the Adobe media heartbeat SDK's heartbeat tracker settings (not served).
package media.heartbeat.sdk.tracking.plugins.player;

public class HeartbeatTrackerConfig {
    public Boolean debugLogging = Boolean.FALSE;
}
