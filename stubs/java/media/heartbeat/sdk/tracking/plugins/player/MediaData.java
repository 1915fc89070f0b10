// Stand-in for the Adobe media heartbeat SDK's media description (not served).
package media.heartbeat.sdk.tracking.plugins.player;

public class MediaData {
    public String id;
    public String name;
    public Double length;
    public String streamType;
    public String playerName;
    public Double playhead;
    public Boolean resumed = Boolean.FALSE;
}
