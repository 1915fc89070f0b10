package app.sdk.video.res.ids;

import de.sky.sportnews.R;

/**
 * Texts of the player view.
 */
public final class StringIds {
  public static final int videoPlaybackError = R.string.video_playback_error;
}
