package shared.ui.tile.res;

import app.core.features.liveeventtile.R;

/**
 * Placeholder images of the live event tile's parts.
 */
public final class ImageSizeResIds {

    public static final int badgePlaceholder = R.drawable.team_badge_placeholder;
}
