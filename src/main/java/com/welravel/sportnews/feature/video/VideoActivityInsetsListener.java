/*
 * Applies window insets to the player's bottom control bar. Each callback passes the insets to
 * VelmenixPlayerUtils for that bar and returns the same insets object to the framework.
 */
package com.welravel.sportnews.feature.video;

import android.view.View;
import android.view.WindowInsets;
import android.widget.LinearLayout;

import com.welravel.digitalcontentsdk.video.velmenix.player.VelmenixPlayerUtils;

public final class VideoActivityInsetsListener implements View.OnApplyWindowInsetsListener {
  public final LinearLayout bottomBar;

  public VideoActivityInsetsListener(LinearLayout bottomBar) {
    this.bottomBar = bottomBar;
  }

  @Override
  public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
    VelmenixPlayerUtils.setViewWindowInsets(bottomBar, insets);
    return insets;
  }
}
