// Stand-in for the Adobe media heartbeat SDK's tracker context (not served): what the heartbeat
// tracker asks the player about at each call.
package media.heartbeat.sdk.tracking.plugins.player;

public abstract class TrackerContext {
    public abstract AdBreakData getAdBreakData();

    public abstract AdData getAdData();

    public abstract ChapterData getChapterData();

    public abstract PlayerInfo getPlayerInfo();

    public abstract MediaData getMediaData();
}
