/*
 * Analytics message for video whose getEventType always returns CloseMedia; the nested enum lists
 * video event kinds.
 */
package app.media.events;

import app.tracking.model.AnalyticsMessage;

public class VideoEvent extends AnalyticsMessage {

    public VideoEventType getEventType() {
        return VideoEventType.CloseMedia;
    }

    public static enum VideoEventType {
        LaunchedVideo,
        Play,
        Pause,
        CloseMedia,
        FullyWatched,
        Clicked,
        LaunchedAd,
        OmnTrackState
    }
}
