/*
 * Gathers the live event tile's string ids in three groups: watch-button texts, hero status labels
 * for how a match ended or was interrupted, and fixture status labels for each phase of play. Each
 * field only forwards an R.string id from the tile module, so the text shown on screen comes from
 * the string resources.
 */
package shared.ui.tile.res;

import app.core.features.liveeventtile.R;

/**
 * String resource ids of the live event tile: the watch messages and the fixture status labels.
 */
public final class LiveEventTileStrings {

    /**
     * Field names and resource names differ: watchUnavailableText reads
     * live_event_tile_watch_from_start, watchFixtureText reads watch_now and watchResultText reads
     * watch_highlights, so renaming one side needs checking against the other.
     */
    public static final int watchUnavailableText = R.string.live_event_tile_watch_from_start;
    public static final int watchFixtureText = R.string.live_event_tile_watch_now;
    public static final int watchResultText = R.string.live_event_tile_watch_highlights;

    /**
     * These read the hero_status_ resources, a set separate from the fixture_status_ labels below,
     * even where the meaning overlaps, as with fullTimeText and fixtureFullTimeText.
     */
    public static final int fullTimeText = R.string.hero_status_fulltime;
    public static final int extraTimeText = R.string.hero_status_extratime;
    public static final int penaltiesText = R.string.hero_status_penalties;
    public static final int afterExtraTimeText = R.string.hero_status_after_extratime;
    public static final int awardedText = R.string.hero_status_awarded;
    public static final int abandonedText = R.string.hero_status_abandoned;
    public static final int postponedText = R.string.hero_status_postponed;
    public static final int suspendedText = R.string.hero_status_suspended;
    public static final int delayedText = R.string.hero_status_delayed;
    public static final int cancelledText = R.string.hero_status_cancelled;

    /**
     * Besides fixtureDefaultText and fixtureUnknownText, these name each phase from pre-match
     * through the halves, extra time and penalties to finished, full time and after extra time.
     */
    public static final int fixtureDefaultText = R.string.fixture_status_default;
    public static final int fixtureUnknownText = R.string.fixture_status_unknown;
    public static final int fixturePreMatchText = R.string.fixture_status_pre_match;
    public static final int fixtureKickOffText = R.string.fixture_status_kick_off;
    public static final int fixtureFirstHalfText = R.string.fixture_status_first_half;
    public static final int fixtureHalfTimeText = R.string.fixture_status_half_time;
    public static final int fixtureSecondHalfText = R.string.fixture_status_second_half;
    public static final int fixtureExtraTimeBreakText = R.string.fixture_status_extra_time_break;
    public static final int fixtureExtraTimeFirstHalfText = R.string.fixture_status_extra_time_first_half;
    public static final int fixtureExtraTimeSecondHalfText = R.string.fixture_status_extra_time_second_half;
    public static final int fixturePenaltiesText = R.string.fixture_status_penalties;
    public static final int fixturePausedText = R.string.fixture_status_paused;
    public static final int fixtureSuspendedText = R.string.fixture_status_suspended;
    public static final int fixtureFinishedText = R.string.fixture_status_finished;
    public static final int fixtureExtraTimeHalfTimeText = R.string.fixture_status_extra_time_half_time;
    public static final int fixturePenaltiesInProgressText = R.string.fixture_status_penalties_in_progress;
    public static final int fixtureFullTimeText = R.string.fixture_status_full_time;
    public static final int fixtureAfterExtraTimeText = R.string.fixture_status_after_extra_time;
}
