/*
 * Holds the resource id that RatingDialogFragment inflates as the dialog content.
 */
package com.welravel.digitalcontentsdk.ratings;

public final class DialogLayouts {

    // Rating dialog layout
    public static final int dialogLayout = 2131624043;
}
