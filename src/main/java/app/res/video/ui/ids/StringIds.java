/*
 * Maps three player accessibility string resources to int constants under names that the player
 * controls can read.
 */
package app.res.video.ui.ids;

import de.sky.sportnews.R;

/**
 * Accessibility texts of the player controls.
 */
public final class StringIds {
  public static final int seekBarDescription = R.string.player_seek_bar_description;
  public static final int fullscreenButtonDescription = R.string.player_fullscreen_button_description;
  public static final int inlinePlayerDescription = R.string.player_inline_description;
}
