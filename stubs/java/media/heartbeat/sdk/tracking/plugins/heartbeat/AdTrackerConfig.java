// Stand-in for the Adobe media heartbeat SDK's ad tracker settings (not served).
package media.heartbeat.sdk.tracking.plugins.heartbeat;

public class AdTrackerConfig {
    public final String trackingServer;
    public final String orgId;
    public Boolean debugLogging = Boolean.FALSE;
    public Boolean ssl = Boolean.FALSE;
    public String appVersion = "";
    public String ovp = "";
    public String sdkVersion;
    public boolean overrideSdkVersion;

    public AdTrackerConfig(String trackingServer, String orgId) {
        this.trackingServer = trackingServer;
        this.orgId = orgId;
    }
}
