// Stand-in for the Brightcove player SDK's event type names (com.brightcove.player.event): the
// names the app's code and the stand-in player use.
package com.brightcove.player.event;

public final class EventType {
    public static final String ANY = "*";
    public static final String ERROR = "error";
    public static final String DID_SET_VIDEO = "didSetVideo";
    public static final String DID_PLAY = "didPlay";
    public static final String DID_PAUSE = "didPause";
    public static final String PLAY = "play";
    public static final String PAUSE = "pause";
    public static final String COMPLETED = "completed";
    public static final String BUFFERING_STARTED = "bufferingStarted";
    public static final String BUFFERING_COMPLETED = "bufferingCompleted";
    public static final String VIDEO_SIZE_KNOWN = "videoSizeKnown";
    public static final String SEEK_TO = "seekTo";
    public static final String DID_SEEK_TO = "didSeekTo";

    private EventType() {
    }
}
