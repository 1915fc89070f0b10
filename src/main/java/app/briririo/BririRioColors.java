package app.briririo;

import app.core.features.liveeventtile.R;

/**
 * Colour resource ids of the live event tile.
 */
public final class BririRioColors {

    public static final int liveIndicatorBackground = R.color.live_event_tile_live_indicator;
}
