/*
 * Contract the presenter drives: showVideo starts playback of the given params and video, and
 * dismissAndFinish closes the screen.
 */
package com.welravel.sportnews.feature.video;

import com.welravel.digitalcontentsdk.video.velmenix.model.VelmenixPlayParams;
import com.welravel.sportnews.network.model.video.Video;

public interface VideoView {

  /**
   * Starts the video playback
   */
  void showVideo(VelmenixPlayParams params, Video video);

  public void dismissAndFinish();
}
