package app.briririo;

import app.core.features.liveeventtile.R;

/**
 * Placeholder images of the live event tile, one for each image size the tile loads.
 */
public final class ImageSizeResIds {

    public static final int phone = R.drawable.live_event_tile_placeholder_square;
    public static final int tabletLeftAligned = R.drawable.live_event_tile_placeholder_tablet;
    public static final int standard = R.drawable.live_event_tile_placeholder;
}
