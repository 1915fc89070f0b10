package com.welravel.digitalcontent.brightcoveplayer;

import de.sky.sportnews.R;

/**
 * Set once in the static block; the icons of the player controls (fast forward, full screen, rewind).
 */
public final class DrawableIds {
    public static final int errorIconRes;
    public static final int playIconRes;
    public static final int pauseIconRes;
    public static final int loadingIconRes;

    static {
        errorIconRes = R.drawable.brightcove_fast_forward;
        playIconRes = R.drawable.brightcove_enter_full_screen;
        pauseIconRes = R.drawable.brightcove_exit_full_screen;
        loadingIconRes = R.drawable.brightcove_rewind;

    }
}
