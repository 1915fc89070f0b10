package com.welravel.digitalcontentsdk.ratings;

/**
 * Animation resource ids that RatingDialogFragment passes to its view flipper for screen
 * transitions.
 */
public final class DialogAnimations {

    // Animation used when the next screen comes in
    public static final int slideInAnimation = 2130772001;

    // Animation used when the current screen goes out
    public static final int slideOutAnimation = 2130772002;
}
