package app.briririo;

import app.core.features.liveeventtile.R;

/**
 * Text size resource ids of the live event tile.
 */
public final class BririRioDimensions {

    public static final int textSizeLarge = R.dimen.live_event_tile_text_size_large;

    public static final int textSizeRegular = R.dimen.live_event_tile_text_size;
}
