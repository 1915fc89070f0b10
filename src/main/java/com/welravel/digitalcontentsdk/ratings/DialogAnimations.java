package com.welravel.digitalcontentsdk.ratings;

/**
 * Animation resource ids that RatingDialogFragment passes to its view flipper for screen
 * transitions.
 */
public final class DialogAnimations {

    // Animation used when the next screen comes in
    public static final int slideInAnimation = R.anim.rating_slide_in; // was 2130772001, an anim id aapt cannot pin (0x7f01 is attr there)

    // Animation used when the current screen goes out
    public static final int slideOutAnimation = R.anim.rating_slide_out; // was 2130772002
}
