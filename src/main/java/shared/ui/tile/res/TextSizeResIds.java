package shared.ui.tile.res;

import app.core.features.liveeventtile.R;

/**
 * Text sizes of the team names and scores on a live event tile.
 */
public final class TextSizeResIds {

    public static final int largeTextSize = R.dimen.live_event_tile_text_size_large;
    public static final int smallTextSize = R.dimen.live_event_tile_text_size;

    public static final int largeNameTextSize = R.dimen.live_event_tile_name_text_size_large;
    public static final int smallNameTextSize = R.dimen.live_event_tile_name_text_size;

    public static final int largeScoreTextSize = R.dimen.live_event_tile_score_text_size_large;
    public static final int smallScoreTextSize = R.dimen.live_event_tile_score_text_size;
}
