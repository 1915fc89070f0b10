package com.daldelia.apps.utils;

import android.app.Activity;
import android.app.ActivityOptions;
import android.os.Bundle;
import android.transition.Slide;
import android.view.Gravity;

/**
 * Window transitions of activities that slide up over the screen that opened them.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    /**
     * Options that start the next activity with the window's scene transitions (the caller's exit
     * transition and the started activity's enter transition).
     */
    public static Bundle makeSceneOptions(Activity activity) {
        return ActivityOptions.makeSceneTransitionAnimation(activity).toBundle();
    }

    /**
     * The activity enters sliding up from the bottom, the reverse of its slide_down exit.
     */
    public static void setupWindow(Activity activity) {
        activity.getWindow().setEnterTransition(new Slide(Gravity.BOTTOM));
    }
}
