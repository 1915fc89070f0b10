package com.welravel.digitalcontentsdk.ratings;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

/**
 * The view flipper of the rating dialog: one child per RatingScreen, shown by screen id with the
 * slide animations that RatingDialogFragment sets.
 */
public class RotatingViewFlipper extends ViewFlipper {

    public RotatingViewFlipper(Context context) {
        super(context);
    }

    public RotatingViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
