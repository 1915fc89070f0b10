// Stand-in for the Adobe media heartbeat SDK's session tracker settings (not served).
package media.heartbeat.sdk.tracking.plugins.analytics;

public class SessionTrackerConfig {
    public String channel;
    public Boolean debugLogging = Boolean.FALSE;
}
