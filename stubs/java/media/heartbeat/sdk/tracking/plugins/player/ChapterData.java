// Stand-in for the Adobe media heartbeat SDK's chapter description (not served).
package media.heartbeat.sdk.tracking.plugins.player;

public class ChapterData {
    public Long position;
    public Double offset;
    public Double length;
    public Long startTime;
}
