// Stand-in for the Brightcove player SDK's activity base (com.brightcove.player.appcompat): holds
// the video view the subclass assigns, pauses it when the activity pauses and emits
// "activityStopped" when it stops.
package com.brightcove.player.appcompat;

import androidx.appcompat.app.AppCompatActivity;

import com.brightcove.player.view.BaseVideoView;

public class BrightcovePlayerActivity extends AppCompatActivity {
    protected BaseVideoView baseVideoView;

    @Override
    protected void onPause() {
        super.onPause();
        if (baseVideoView != null) {
            baseVideoView.pause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (baseVideoView != null) {
            baseVideoView.getEventEmitter().emit("activityStopped");
        }
    }
}
