package com.welravel.sportnews.feature.video;

import com.welravel.sportnews.common.ViewHolderCallbacks;

/**
 * Video presentation and lifecycle methods
 */
public interface VideoPresenter extends ViewHolderCallbacks {

  /**
   * Checks if stream is ready to play
   *
   * @return true/false
   */
  boolean isStreamReady();

  /**
   * starts the requested video
   */
  void startPlayback();
}
