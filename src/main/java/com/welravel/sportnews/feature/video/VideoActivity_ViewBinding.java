/*
 * Binds the video container view into VideoActivity and clears it again. The constructor looks up
 * videoContainer as a required FrameLayout. unbind nulls both the field and the target, so a
 * second unbind throws IllegalStateException.
 */
package com.welravel.sportnews.feature.video;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import de.sky.sportnews.R;

public class VideoActivity_ViewBinding implements Unbinder {
  private VideoActivity target;

  public VideoActivity_ViewBinding(VideoActivity target, View source) {
    this.target = target;

    target.videoContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.videoContainer, "field 'videoContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    VideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoContainer = null;
  }
}
