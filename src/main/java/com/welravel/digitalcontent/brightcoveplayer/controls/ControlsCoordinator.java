/*
 * Chooses which control set to attach to the video view, based on whether a screen reader is on.
 * The layout id and the custom control params both come from VideoParams and go unchanged to
 * either control set. Exactly one of the two control sets is initialized per call.
 */
package com.welravel.digitalcontent.brightcoveplayer.controls;

import android.content.Context;
import android.view.View;

import com.brightcove.player.view.BaseVideoView;
import com.welravel.digitalcontent.brightcoveplayer.accessibility.AccessibilityControls;
import com.welravel.digitalcontent.brightcoveplayer.accessibility.AccessibilityHelper;
import com.welravel.digitalcontent.brightcoveplayer.video.VideoParams;

public final class ControlsCoordinator {

    public final PlayerControls customControls;
    public final AccessibilityHelper accessibilityUtils;
    public final AccessibilityControls accessibilityControls;

    public final void applyControls(BaseVideoView baseVideoView, VideoParams videoParams, View downloadContainer, Context context) {
        // The screen reader check runs on each call, so the choice follows the current
        // accessibility state.
        if (this.accessibilityUtils.isScreenReaderEnabled(context)) {
            this.accessibilityControls.initialize(baseVideoView, videoParams.getControlsLayoutResId(), videoParams.getCustomControlsParams());
            // With accessible controls in place, the helper hides the video view and the download
            // container from accessibility.
            this.accessibilityUtils.hideViewsFromAccessibility(baseVideoView, downloadContainer);
        } else {
            this.customControls.initialize(baseVideoView, videoParams.getControlsLayoutResId(), videoParams.getCustomControlsParams());
        }

    }

    public ControlsCoordinator(PlayerControls customControls, AccessibilityHelper accesibilityUtils, AccessibilityControls accesibilityControls) {
        this.customControls = customControls;
        this.accessibilityUtils = accesibilityUtils;
        this.accessibilityControls = accesibilityControls;
    }
}
