package com.velmenix.android.captions;

import com.velmenix.android.markers.MarkerTrack;
import com.velmenix.android.markers.Video;
import com.velmenix.android.markers.Cue;

/**
 * Utility class for static methods related to captions
 */
public class CaptionHelper {

  /**
   * Gets a caption from a video's marker track based on the current playhead position
   *
   * @param video the {@link Video} whose caption is to be retrieved
   * @param language the language code of the desired language
   * @param millis the current video playhead position
   * @return the desired {@link Cue} containing the caption
   */
  public static Cue getCaption(Video video, String language, int millis) {
    // A missing video, language or marker track returns null rather than throwing.
    if (null == video) {
      return null;
    }

    if (null == language) {
      return null;
    }

    MarkerTrack markerTrack = video.getMarkerTrack();
    if (null == markerTrack) {
      return null;
    }

    // Cues are looked up in seconds. Floating division keeps the fraction, so 2500 ms becomes 2.5.
    return markerTrack.getCue(language, millis / 1000.0);
  }
}
