/*
 * Aliases the app's R.id values of the player screen under short names, so player code refers to
 * ViewIds fields while the ids stay defined in the app's layouts.
 */
package com.welravel.digitalcontent.brightcoveplayer;

import de.sky.sportnews.R;

/**
 * View ids of the player screen and its controls layouts, under the names the player code looks
 * them up by.
 */
public final class ViewIds {
    public static final int controls = R.id.brightcove_controls;
    public static final int playbackView = R.id.brightcove_playback_view;
    public static final int mediaController = R.id.brightcove_media_controller;
    public static final int delayedAccessibleView = R.id.brightcove_controls_bar;
    /**
     * AccessibilityControls looks up this view and toggles the media controller on each click.
     */
    public static final int video_overlay = R.id.brightcove_video_overlay;
    public static final int duration_overlay = R.id.brightcove_duration_overlay;
    public static final int fullscreenButton = R.id.brightcove_full_screen_button;
    public static final int fastForward = R.id.brightcove_fast_forward_button;
    public static final int rewindButton = R.id.brightcove_rewind_button;
    public static final int playPauseButton = R.id.brightcove_play_pause_button;
    public static final int liveTag = R.id.brightcove_live_tag;
    public static final int shareButton = R.id.brightcove_share_button;
}
