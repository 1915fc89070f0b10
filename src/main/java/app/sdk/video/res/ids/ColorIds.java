package app.sdk.video.res.ids;

import de.sky.sportnews.R;

/**
 * Colours of the player's touch buttons.
 */
public final class ColorIds {
  public static final int touchButtonColorPrimary = R.color.touch_button_primary;
  public static final int touchButtonColorSecondary = R.color.touch_button_secondary;
}
