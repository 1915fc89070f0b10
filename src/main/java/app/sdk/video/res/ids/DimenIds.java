package app.sdk.video.res.ids;

import de.sky.sportnews.R;

/**
 * Sizes of the player's touch buttons.
 */
public final class DimenIds {
  public static final int touchButtonTextSize = R.dimen.touch_button_text_size;
}
