/*
 * Binds the row views of VideoItemViewHolder by id and releases them again on unbind. Headline,
 * image, play head, warning and duration are required, so a missing or mistyped view fails at
 * construction. bottomGradient, lockedLayout and listItem use plain findViewById and stay null
 * when the layout lacks them. unbind nulls every field and can run only once.
 */
package com.welravel.sportnews.feature.video_list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldelia.apps.ui.SkyTextView;

import de.sky.sportnews.R;

public class VideoItemViewHolder_ViewBinding implements Unbinder {
    private VideoItemViewHolder target;

    public VideoItemViewHolder_ViewBinding(VideoItemViewHolder target, View source) {
        this.target = target;

        target.videoHeadline = Utils.findRequiredViewAsType(source, R.id.video_headline, "field 'videoHeadline'", TextView.class);
        target.videoImage = Utils.findRequiredViewAsType(source, R.id.video_image, "field 'videoImage'", ImageView.class);
        target.videoPlayHead = Utils.findRequiredViewAsType(source, R.id.video_playhead, "field 'videoPlayHead'", ImageView.class);
        // Optional lookups: these three fields are null when the layout has no matching id.
        target.bottomGradient = source.findViewById(R.id.bottom_gradient);
        target.lockedLayout = source.findViewById(R.id.locked_layout);
        target.videoWarning = Utils.findRequiredViewAsType(source, R.id.video_warning, "field 'videoWarning'", SkyTextView.class);
        target.duration = Utils.findRequiredViewAsType(source, R.id.video_duration, "field 'duration'", SkyTextView.class);
        target.listItem = source.findViewById(R.id.basic_list_item);
    }

    @Override
    public void unbind() {
        VideoItemViewHolder targetCopy = this.target;
        if (targetCopy == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first makes any later unbind hit the exception above.
            this.target = null;

            // Dropping the view references lets the row's views be released even while the holder
            // object lives on.
            targetCopy.videoHeadline = null;
            targetCopy.videoImage = null;
            targetCopy.videoPlayHead = null;
            targetCopy.bottomGradient = null;
            targetCopy.lockedLayout = null;
            targetCopy.videoWarning = null;
            targetCopy.duration = null;
            targetCopy.listItem = null;
        }
    }
}
