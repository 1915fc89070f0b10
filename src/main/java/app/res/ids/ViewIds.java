package app.res.ids;

import de.sky.sportnews.R;

/**
 * View ids of the player layouts (the player view, its inline controls) under the names the
 * player code looks them up by.
 */
public final class ViewIds {
  public static final int velmenixPlayerLayout = R.id.velmenix_player_layout;
  public static final int videoPlaybackErrorContainer = R.id.video_playback_error_container;
  public static final int videoPlaybackErrorText = R.id.video_playback_error_text;
  public static final int baseLayout = R.id.inline_controls_base_layout;
  public static final int playPause = R.id.custom_inline_controls_play_pause_button;
  public static final int currTime = R.id.inline_controls_current_time;
  public static final int seek = R.id.inline_controls_seek_bar;
  public static final int duration = R.id.inline_controls_duration;
  public static final int fullscreen = R.id.custom_inline_controls_full_screen_button;
  public static final int spinner = R.id.inline_controls_spinner;
}
