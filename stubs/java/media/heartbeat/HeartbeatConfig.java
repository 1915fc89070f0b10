// Part of the Adobe media heartbeat SDK (not served): MediaHeartbeat's settings.
package media.heartbeat;

public class HeartbeatConfig {
    public String trackingServer;
    public String channel;
    public String ovp;
    public String appVersion;
    public String playerName;
    public Boolean ssl = Boolean.FALSE;
    public Boolean debugLogging = Boolean.FALSE;
}
