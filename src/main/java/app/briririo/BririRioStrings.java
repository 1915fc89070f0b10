/*
 * Maps the live event tile's string resources to int constants in this package. Each value is the
 * R.string id as is, so the tile code reads texts through these names.
 */
package app.briririo;

import app.core.features.liveeventtile.R;

/**
 * String resource ids of the live event tile: the watch messages and the status labels.
 */
public final class BririRioStrings {

    /**
     * Three separate watch texts, one per tile state that the names give: default, no score, and
     * after the match.
     */
    public static final int defaultWatchText = R.string.live_event_tile_watch_now;
    public static final int noScoreWatchText = R.string.live_event_tile_watch_from_start;
    public static final int postWatchText = R.string.live_event_tile_watch_highlights;

    /**
     * Labels are numbered as their resource names are; the post label is a separate resource
     * outside the numbered set.
     */
    public static final int statusLabel2 = R.string.live_event_tile_status_2;
    public static final int statusLabel3 = R.string.live_event_tile_status_3;
    public static final int statusLabel4 = R.string.live_event_tile_status_4;
    public static final int statusLabel6 = R.string.live_event_tile_status_6;
    public static final int statusLabel100 = R.string.live_event_tile_status_100;
    public static final int statusLabel101 = R.string.live_event_tile_status_101;
    public static final int postStatusLabel = R.string.live_event_tile_status_result;
}
