// Stand-in for the Adobe media heartbeat SDK's heartbeat tracker (not served): each call it is
// sent is recorded in the Adobe SDK stand-in's Hits (under the privacy status) as
// "heartbeat:<call>", with the media's id, name and playhead at that moment; nothing goes to a
// server.
package media.heartbeat.sdk.tracking.plugins.player;

import com.adobe.mobile.Hits;

import java.util.HashMap;
import java.util.Map;

import media.heartbeat.sdk.core.Handler;
import media.heartbeat.sdk.core.plugin.TrackerModule;

/**
 * Each track method hands record at most one extra entry, such as complete, errorId or
 * timedMetadata. Those extras are added after the media fields, so one with the same name would
 * replace a media field. trackMediaEnd runs its callback right after recording, on the calling
 * thread.
 */
public class HeartbeatTracker extends TrackerModule {
    private final TrackerContext context;
    private HeartbeatTrackerConfig config;

    public HeartbeatTracker(TrackerContext context) {
        this.context = context;
    }

    public void configure(HeartbeatTrackerConfig config) {
        this.config = config;
    }

    public void trackSessionStart() { record("sessionStart", null); }

    public void trackMediaStart() { record("mediaStart", null); }

    /**
     * Ends the media (complete or not) and then runs the release callback.
     */
    public void trackMediaEnd(Handler callback, boolean complete) {
        Map<String, Object> extra = new HashMap<>();
        extra.put("complete", complete);
        record("mediaEnd", extra);
        if (callback != null) {
            callback.call(null);
        }
    }

    public void trackPlay() { record("play", null); }

    public void trackPause() { record("pause", null); }

    public void trackBufferStart() { record("bufferStart", null); }

    public void trackBufferComplete() { record("bufferComplete", null); }

    public void trackSeekStart() { record("seekStart", null); }

    public void trackSeekComplete() { record("seekComplete", null); }

    public void trackAdBreakStart() { record("adBreakStart", null); }

    public void trackAdBreakComplete() { record("adBreakComplete", null); }

    public void trackAdStart() { record("adStart", null); }

    public void trackAdComplete() { record("adComplete", null); }

    public void trackAdSkip() { record("adSkip", null); }

    public void trackChapterStart() { record("chapterStart", null); }

    public void trackChapterComplete() { record("chapterComplete", null); }

    public void trackChapterSkip() { record("chapterSkip", null); }

    public void trackBitrateChange() { record("bitrateChange", null); }

    public void trackError(String errorId) {
        Map<String, Object> extra = new HashMap<>();
        extra.put("errorId", errorId);
        record("error", extra);
    }

    public void trackTimedMetadata(String metadata) {
        Map<String, Object> extra = new HashMap<>();
        extra.put("timedMetadata", metadata);
        record("timedMetadata", extra);
    }

    private void record(String call, Map<String, Object> extra) {
        Map<String, Object> data = new HashMap<>();
        MediaData media = context.getMediaData();
        if (media != null) {
            data.put("id", media.id);
            data.put("name", media.name);
            data.put("playhead", media.playhead);
        }
        if (extra != null) {
            data.putAll(extra);
        }
        Hits.record(Hits.Kind.MEDIA, "heartbeat:" + call, data);
    }
}
