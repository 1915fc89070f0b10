package app.sdk.video.res.ids;

import de.sky.sportnews.R;

/**
 * Layouts of the player view.
 */
public final class LayoutIds {
  public static final int velmenixPlayerView = R.layout.velmenix_player_view;
}
