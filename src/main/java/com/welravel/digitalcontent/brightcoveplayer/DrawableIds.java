package com.welravel.digitalcontent.brightcoveplayer;

/**
 * Fixed literals set once in the static block, never looked up at run time.
 */
public final class DrawableIds {
    public static final int errorIconRes;
    public static final int playIconRes;
    public static final int pauseIconRes;
    public static final int loadingIconRes;

    static {
        errorIconRes = 2131230829;
        playIconRes = 2131230830;
        pauseIconRes = 2131230831;
        loadingIconRes = 2131230834;

    }
}
