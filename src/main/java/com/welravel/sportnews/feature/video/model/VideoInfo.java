package com.welravel.sportnews.feature.video.model;

import app.bus.core.ValueMessage;

/**
 * Message that the video now playing reached a state (e.g. "video_pause"), the name it is tracked
 * under.
 */
public class VideoInfo extends ValueMessage {
    private final String videoState;

    public VideoInfo(String videoState) {
        this.videoState = videoState;
    }

    public String getVideoState() {
        return videoState;
    }
}
