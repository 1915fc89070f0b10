/*
 * Maps the names the player code uses to the app's R.string ids. These cover the share chooser
 * title, the fullscreen button descriptions, the texts for showing and hiding the controls, and
 * the words for reading out elapsed time, with singular and plural forms for hours, minutes and
 * seconds. Each field holds the same int as its R field, so changing a text means changing the
 * resource, not this class.
 */
package com.welravel.digitalcontent.brightcoveplayer;

import de.sky.sportnews.R;

/**
 * String ids of the player controls and their accessibility texts.
 */
public final class ErrorCodes {
    public static final int shareChooserTitle = R.string.brightcove_share_chooser_title;
    public static final int enterFullscreenDescription = R.string.brightcove_enter_full_screen;
    public static final int exitFullscreenDescription = R.string.brightcove_exit_full_screen;
    public static final int brightcove_controls_hidden = R.string.brightcove_controls_hidden;
    public static final int brightcove_controls_shown = R.string.brightcove_controls_shown;
    public static final int brightcove_hide_controls = R.string.brightcove_hide_controls;
    public static final int brightcove_show_controls = R.string.brightcove_show_controls;
    public static final int brightcove_elapsed_time = R.string.brightcove_elapsed_time;
    public static final int brightcove_of = R.string.brightcove_of;
    public static final int brightcove_hours_singular_noun = R.string.brightcove_hours_singular_noun;
    public static final int brightcove_hours_plural_noun = R.string.brightcove_hours_plural_noun;
    public static final int brightcove_minute_singular_noun = R.string.brightcove_minute_singular_noun;
    public static final int brightcove_minutes_plural_noun = R.string.brightcove_minutes_plural_noun;
    public static final int brightcove_seconds_singular_noun = R.string.brightcove_seconds_singular_noun;
    public static final int brightcove_seconds_plural_noun = R.string.brightcove_seconds_plural_noun;
}
