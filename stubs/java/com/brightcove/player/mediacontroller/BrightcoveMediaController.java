// Stand-in for the Brightcove player SDK's media controller (com.brightcove.player.mediacontroller):
// inflates the given controls layout into the video view; showing and hiding toggle it.
package com.brightcove.player.mediacontroller;

import android.view.LayoutInflater;
import android.view.View;

import com.brightcove.player.view.BaseVideoView;

public class BrightcoveMediaController {
    private final View controls;

    public BrightcoveMediaController(BaseVideoView videoView, int layoutId) {
        controls = LayoutInflater.from(videoView.getContext()).inflate(layoutId, videoView, false);
        videoView.addView(controls);
    }

    public boolean isShowing() {
        return controls.getVisibility() == View.VISIBLE;
    }

    public void show() {
        controls.setVisibility(View.VISIBLE);
    }

    public void hide() {
        controls.setVisibility(View.GONE);
    }
}
