/*
 * Playback source contract: it reports whether playback is running, can stop it, and supplies the
 * video as an RxJava Single.
 */
package com.welravel.digitalcontent.brightcoveplayer;

import com.brightcove.player.model.Video;

public interface VideoSource {
  boolean isPlaying();

  void stop();

  io.reactivex.Single<Video> getVideoObservable();
}
