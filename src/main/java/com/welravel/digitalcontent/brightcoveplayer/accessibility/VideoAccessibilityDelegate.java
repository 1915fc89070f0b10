/*
 * Accessibility delegate for a Brightcove video view that shapes what screen readers announce. For
 * the video overlay view, it labels the click action as show or hide controls and sets a matching
 * description on the video view. When the duration overlay gains accessibility focus, it rebuilds
 * that overlay's description from the current position and duration and copies it onto the event.
 * It also withholds default initialization of content-changed events from seek bars.
 */
package com.welravel.digitalcontent.brightcoveplayer.accessibility;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.SeekBar;

import com.brightcove.player.mediacontroller.BrightcoveMediaController;
import com.brightcove.player.view.BaseVideoView;
import com.welravel.digitalcontent.brightcoveplayer.ErrorCodes;
import com.welravel.digitalcontent.brightcoveplayer.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class VideoAccessibilityDelegate extends View.AccessibilityDelegate {

    public final BaseVideoView videoView;

    public VideoAccessibilityDelegate(BaseVideoView baseVideoView) {
        Intrinsics.checkNotNullParameter(baseVideoView, "baseVideoView");
        this.videoView = baseVideoView;
    }

    @Override
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        // Only a SeekBar host combined with a window-content-changed event skips the default
        // initialization. A null event, or any other host or event type, takes the default path.
        if (!(host instanceof SeekBar) || event == null || event.getEventType() != AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED) {
            super.onInitializeAccessibilityEvent(host, event);
        }
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        if (Intrinsics.areEqual(host, videoView.findViewById(ViewIds.video_overlay))) {
            AccessibilityNodeInfo.AccessibilityAction clickAction;
            String localizedText;
            // The controller is read again after the null check. A null controller is treated the
            // same as hidden controls, giving the show-controls label.
            if (videoView.getBrightcoveMediaController() != null) {
                BrightcoveMediaController brightcoveMediaController = videoView.getBrightcoveMediaController();
                Intrinsics.checkNotNullExpressionValue(brightcoveMediaController, "baseVideoView.brightcoveMediaController");
                if (brightcoveMediaController.isShowing()) {
                    updateControlsDescription(videoView, true);
                    localizedText = videoView.getResources().getString(ErrorCodes.brightcove_hide_controls);
                    Intrinsics.checkNotNullExpressionValue(localizedText, "baseVideoView.resources.\u2026brightcove_hide_controls)");
                    clickAction = new AccessibilityNodeInfo.AccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, localizedText);
                } else {
                    updateControlsDescription(videoView, false);
                    localizedText = videoView.getResources().getString(ErrorCodes.brightcove_show_controls);
                    Intrinsics.checkNotNullExpressionValue(localizedText, "baseVideoView.resources.\u2026brightcove_show_controls)");
                    clickAction = new AccessibilityNodeInfo.AccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, localizedText);
                }
            } else {
                updateControlsDescription(videoView, false);
                localizedText = videoView.getResources().getString(ErrorCodes.brightcove_show_controls);
                Intrinsics.checkNotNullExpressionValue(localizedText, "baseVideoView.resources.\u2026brightcove_show_controls)");
                clickAction = new AccessibilityNodeInfo.AccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, localizedText);
            }
            // The action is built even when info is null but attached only when info exists. The
            // description update on the video view happens either way.
            if (info != null) {
                info.addAction(clickAction);
            }
        }
    }

    /**
     * Sets the description on the video view itself, not on the overlay host, so it is rewritten
     * each time node info for the overlay is initialized.
     */
    private void updateControlsDescription(BaseVideoView videoView, boolean showControls) {
        videoView.setContentDescription(showControls ? videoView.getContext().getString(ErrorCodes.brightcove_controls_shown) : videoView.getContext().getString(ErrorCodes.brightcove_controls_hidden));
    }

    // Uses a new builder when the mask marks the builder as omitted
    public static StringBuilder appendPositionDescription(VideoAccessibilityDelegate videoAccessibilityDelegate, Context context, StringBuilder builder, int mask, Object obj) {
        if ((mask & 2) != 0) {
            builder = new StringBuilder();
        }
        return videoAccessibilityDelegate.appendPositionDescription(context, builder);
    }

    /**
     * Appends, in order, the elapsed label, the current position, the "of" label and the duration,
     * with no separator added here. A zero position or duration contributes no text, leaving the
     * labels side by side. A new formatter is created per call from the passed context.
     */
    private StringBuilder appendPositionDescription(Context context, StringBuilder builder) {
        ContentDescriptionFormatter contentDescriptionFormatter = new ContentDescriptionFormatter(context);
        String elapsedTimeLabel = context.getString(ErrorCodes.brightcove_elapsed_time);
        Intrinsics.checkNotNullExpressionValue(elapsedTimeLabel, "context.getString(R.stri\u2026.brightcove_elapsed_time)");
        String ofLabel = context.getString(ErrorCodes.brightcove_of);
        Intrinsics.checkNotNullExpressionValue(ofLabel, "context.getString(R.string.brightcove_of)");
        builder.append(elapsedTimeLabel);
        contentDescriptionFormatter.appendElapsedTime(builder, videoView.getCurrentPosition());
        builder.append(ofLabel);
        contentDescriptionFormatter.appendElapsedTime(builder, videoView.getDuration());
        return builder;
    }

    @Override
    public boolean onRequestSendAccessibilityEvent(ViewGroup viewGroup, View child, AccessibilityEvent event) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        Intrinsics.checkNotNullParameter(child, "child");
        Intrinsics.checkNotNullParameter(event, "event");
        // Runs for every focus event passing through the group, whichever child sent it. It only
        // acts while the duration overlay holds accessibility focus, so the text reflects the
        // position at that moment.
        if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
            View durationOverlay = viewGroup.findViewById(ViewIds.duration_overlay);
            if (durationOverlay != null && durationOverlay.isAccessibilityFocused()) {
                Context context = durationOverlay.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "durationOverlay.context");
                // Mask 2 with a null builder makes the helper start from an empty builder, so text
                // from an earlier focus is never carried over.
                StringBuilder builder = appendPositionDescription(this, context, null, 2, null);
                durationOverlay.setContentDescription(builder);
                event.setContentDescription(builder);
            }
        }
        // The event always continues to the default handling, whose result decides whether it is
        // sent on.
        return super.onRequestSendAccessibilityEvent(viewGroup, child, event);
    }
}
