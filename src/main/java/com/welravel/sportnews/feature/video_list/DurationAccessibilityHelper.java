package com.welravel.sportnews.feature.video_list;

import android.view.View;
import android.widget.TextView;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.welravel.digitalcontent.brightcoveplayer.accessibility.ContentDescriptionFormatter;

import de.sky.sportnews.R;

/**
 * Accessibility for a video row: the row's click action is announced as playing the video, and
 * the duration text ("1:05") is read out in words ("1 minute 5 seconds").
 */
public class DurationAccessibilityHelper {

    /**
     * Replaces any delegate already set on the view.
     */
    public void applyAccessibility(View view) {
        ViewCompat.setAccessibilityDelegate(view, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                        AccessibilityNodeInfoCompat.ACTION_CLICK,
                        host.getContext().getString(R.string.accessibility_play_video)));
            }
        });
    }

    /**
     * Sets the spoken form of the view's "[h:]m:ss" text as its content description. A text that
     * is not made of numbers between colons is left to be read as it is.
     */
    public void setDurationDescription(TextView durationView) {
        String[] parts = durationView.getText().toString().split(":");
        long seconds = 0;
        for (String part : parts) {
            if (part.isEmpty() || !part.chars().allMatch(Character::isDigit)) {
                durationView.setContentDescription(null);
                return;
            }
            seconds = seconds * 60 + Long.parseLong(part);
        }
        StringBuilder description = new StringBuilder();
        new ContentDescriptionFormatter(durationView.getContext())
                .appendElapsedTime(description, (int) (seconds * 1000));
        durationView.setContentDescription(description.toString());
    }
}
