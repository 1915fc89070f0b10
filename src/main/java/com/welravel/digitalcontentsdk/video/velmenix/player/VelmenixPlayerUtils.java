/*
 * Window and padding helpers for switching the player in and out of fullscreen. The hide and show
 * pair set system UI flags on the window's decor view. The inset methods pad a view by fixed
 * dimension resources plus the system window insets. All padding comes from the two resource
 * readers at the end, which round the dimension to whole pixels.
 */
package com.welravel.digitalcontentsdk.video.velmenix.player;

import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import androidx.annotation.Keep;

import app.video.player.resources.R;

@Keep
public class VelmenixPlayerUtils {

    /**
     * Hides the status and navigation bars in immersive mode, while the layout flags keep content
     * laid out as if the bars were present.
     */
    public static void hideSystemUI(Window window) {
        final View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    /**
     * Shows the bars again but keeps the same layout flags, so content does not jump when the bars
     * return.
     */
    public static void showSystemUI(Window window) {
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_VISIBLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Same as setViewWindowInsets but without the bottom inset. For example, start padding 16 plus
     * left inset 48 gives left padding 64, and bottom padding stays 16.
     */
    public static void setViewWindowInsetsP(View decorView, WindowInsets windowInsets) {
        if (decorView != null) {
            decorView.setPadding(
                    VelmenixPlayerUtils.bottomControlPaddingStart(decorView) + windowInsets.getSystemWindowInsetLeft(),
                    VelmenixPlayerUtils.bottomControlPaddingTop(decorView),
                    VelmenixPlayerUtils.bottomControlPaddingStart(decorView) + windowInsets.getSystemWindowInsetRight(),
                    VelmenixPlayerUtils.bottomControlPaddingTop(decorView));
        }
    }

    /**
     * Adds the left, right and bottom system insets to the resource padding; the top gets only the
     * resource value.
     */
    public static void setViewWindowInsets(View decorView, WindowInsets windowInsets) {
        if (decorView != null) {
            decorView.setPadding(
                    VelmenixPlayerUtils.bottomControlPaddingStart(decorView) + windowInsets.getSystemWindowInsetLeft(),
                    VelmenixPlayerUtils.bottomControlPaddingTop(decorView),
                    VelmenixPlayerUtils.bottomControlPaddingStart(decorView) + windowInsets.getSystemWindowInsetRight(),
                    VelmenixPlayerUtils.bottomControlPaddingTop(decorView) + windowInsets.getSystemWindowInsetBottom());
        }
    }

    /**
     * Restores the plain resource padding with no insets; null views are ignored, as in the two
     * methods above.
     */
    public static void resetViewWindowInsets(View decorView) {
        if (decorView != null) {
            decorView.setPadding(bottomControlPaddingStart(decorView), bottomControlPaddingTop(decorView), bottomControlPaddingStart(decorView), bottomControlPaddingTop(decorView));
        }
    }

    /**
     * Start padding is used for both the left and right sides; getDimension returns pixels, e.g.
     * 15.6 rounds to 16.
     */
    public static int bottomControlPaddingStart(View view) {
        return Math.round(view.getContext().getResources().getDimension(R.dimen.bottomControlPaddingStart));
    }

    public static int bottomControlPaddingTop(View view) {
        return Math.round(view.getContext().getResources().getDimension(R.dimen.bottomControlPaddingTop));
    }

}
