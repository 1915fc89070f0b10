/*
 * An immutable bus message: the constructor sets every field once and only getters follow, so each
 * subscriber sees the values as the poster gave them, nulls included since none is checked.
 */
package com.welravel.sportnews.feature.video.model;

import app.bus.core.ValueMessage;
import app.video.playback.VideoPlayMode;
import app.video.playback.VideoPlayOrigin;

/**
 * Message carrying a video's details and the state it reached; the state (e.g. "video_pause") is
 * the name it is tracked under.
 */
public class VideoMetadata2 extends ValueMessage {
    private final String headline;
    /**
     * The video's file reference, stored as given and not resolved here.
     */
    private final String fileReference;
    private final String sport;
    private final String videoType;
    private final String competition;
    /**
     * Play mode and origin are the playback library's enums, passed through unchanged.
     */
    private final VideoPlayMode playMode;
    private final VideoPlayOrigin playOrigin;
    private final String videoState;

    /**
     * Arguments are taken by position and the first five are all Strings, so swapping sport,
     * videoType or competition at a call site still compiles without notice.
     */
    public VideoMetadata2(String headline, String fileReference, String sport, String videoType, String competition,
                          VideoPlayMode playMode, VideoPlayOrigin playOrigin, String videoState) {
        this.headline = headline;
        this.fileReference = fileReference;
        this.sport = sport;
        this.videoType = videoType;
        this.competition = competition;
        this.playMode = playMode;
        this.playOrigin = playOrigin;
        this.videoState = videoState;
    }

    public String getHeadline() {
        return headline;
    }

    public String getFileReference() {
        return fileReference;
    }

    public String getSport() {
        return sport;
    }

    public String getVideoType() {
        return videoType;
    }

    public String getCompetition() {
        return competition;
    }

    public VideoPlayMode getPlayMode() {
        return playMode;
    }

    public VideoPlayOrigin getPlayOrigin() {
        return playOrigin;
    }

    public String getVideoState() {
        return videoState;
    }
}
