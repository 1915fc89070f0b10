package com.welravel.digitalcontentsdk.ratings;

/**
 * Resource ids that RatingDialogFragment reads for the fixed dialog height and the width scale.
 */
public final class DialogDimens {

    // Rating dialog height
    public static final int dialogHeight = 2131165577;

    // Rating dialog scale factor
    public static final int scaleFactor = 2131165593;
}
