// Stand-in for the Adobe media heartbeat SDK's ad break description (not served).
package media.heartbeat.sdk.tracking.plugins.player;

public class AdBreakData {
    public String name;
    public Long position;
    public Double startTime;
    public String playerName;
}
