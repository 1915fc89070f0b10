// Stand-in for the Brightcove player SDK's video view (com.brightcove.player.view.BaseVideoView;
// the SDK is not served). It plays nothing: it holds the added video, keeps a playhead, and emits
// on its event emitter the events the app waits for (didSetVideo; play and didPlay on start;
// pause and didPause; seekTo and didSeekTo; an error when the video has no stream address).
package com.brightcove.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.brightcove.player.analytics.Analytics;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.mediacontroller.BrightcoveMediaController;
import com.brightcove.player.model.Video;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseVideoView extends FrameLayout {
    private final EventEmitter eventEmitter = new EventEmitter();
    private final Analytics analytics = new Analytics();
    private final List<Video> playlist = new ArrayList<>();
    private BrightcoveMediaController mediaController;
    private boolean playing;
    private int position;

    public BaseVideoView(Context context) {
        super(context);
    }

    public BaseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    public void add(Video video) {
        playlist.add(video);
        Map<String, Object> properties = new HashMap<>();
        properties.put("video", video);
        eventEmitter.emit("didSetVideo", properties);
    }

    public Video getCurrentVideo() {
        return playlist.isEmpty() ? null : playlist.get(playlist.size() - 1);
    }

    public void start() {
        Video video = getCurrentVideo();
        if (video == null || video.getProperties().get("url") == null) {
            Map<String, Object> properties = new HashMap<>();
            properties.put("errorMessage", "No playable source");
            properties.put("error_code", "NO_SOURCE");
            eventEmitter.emit("error", properties);
            return;
        }
        eventEmitter.emit("play");
        playing = true;
        eventEmitter.emit("didPlay");
    }

    public void pause() {
        if (playing) {
            eventEmitter.emit("pause");
            playing = false;
            eventEmitter.emit("didPause");
        }
    }

    public void seekTo(int msec) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("seekPosition", msec);
        eventEmitter.emit("seekTo", properties);
        position = Math.max(0, Math.min(msec, Math.max(getDuration(), msec)));
        eventEmitter.emit("didSeekTo", properties);
    }

    public boolean isPlaying() {
        return playing;
    }

    public int getCurrentPosition() {
        return position;
    }

    /** The video's duration property in milliseconds, 0 when unknown. */
    public int getDuration() {
        Video video = getCurrentVideo();
        Object duration = video == null ? null : video.getProperties().get("duration");
        return duration instanceof Number ? ((Number) duration).intValue() : 0;
    }

    public void setMediaController(BrightcoveMediaController mediaController) {
        this.mediaController = mediaController;
    }

    public BrightcoveMediaController getBrightcoveMediaController() {
        return mediaController;
    }
}
