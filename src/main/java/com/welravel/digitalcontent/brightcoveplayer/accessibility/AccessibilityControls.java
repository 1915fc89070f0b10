package com.welravel.digitalcontent.brightcoveplayer.accessibility;

import android.view.View;

import com.brightcove.player.mediacontroller.BrightcoveMediaController;
import com.brightcove.player.view.BaseVideoView;
import com.welravel.digitalcontent.brightcoveplayer.ViewIds;
import com.welravel.digitalcontent.brightcoveplayer.controls.ControlsParams;

/**
 * The player controls for screen reader users: the controls layout stays as it is, the video view
 * speaks its state through VideoAccessibilityDelegate, and a click on the video overlay shows or
 * hides the controls instead of relying on them fading.
 */
public final class AccessibilityControls {

    public void initialize(BaseVideoView baseVideoView, int controlsLayout, ControlsParams customControlsParams) {
        final BrightcoveMediaController mediaController = new BrightcoveMediaController(baseVideoView, controlsLayout);
        baseVideoView.setMediaController(mediaController);
        baseVideoView.setAccessibilityDelegate(new VideoAccessibilityDelegate(baseVideoView));
        baseVideoView.setContentDescription(customControlsParams.getVideoTitle());
        View overlay = baseVideoView.findViewById(ViewIds.video_overlay);
        if (overlay != null) {
            overlay.setOnClickListener(v -> {
                if (mediaController.isShowing()) {
                    mediaController.hide();
                } else {
                    mediaController.show();
                }
            });
        }
    }
}
