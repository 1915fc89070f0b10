// Stand-in for the Adobe media heartbeat SDK's ad description (not served).
package media.heartbeat.sdk.tracking.plugins.player;

public class AdData {
    public String id;
    public String name;
    public Long position;
    public Double length;
    public Boolean granularTracking = Boolean.FALSE;
}
