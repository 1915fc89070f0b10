/*
 * Value sent with the playbackSpeedEnabled event when a speed is requested.
 */
package com.velmenix.android.playback;

public class PlaybackSpeedChange {
  public PlaybackSpeedChange(float speed, boolean changePlaybackSpeed) {
  }
}
