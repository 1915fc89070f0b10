package com.welravel.digitalcontentsdk.video.velmenix.ui;

import androidx.annotation.Keep;

import com.velmenix.android.VelmenixPlayer;
import com.velmenix.android.VelmenixPlayerLayout;
import com.velmenix.android.ui.AbstractVelmenixPlayerLayoutController;

/**
 * Keeps the player in its own layout: a fullscreen switch is recorded, not carried out in a
 * dialog, so the screen hosting the player decides how to show it. Subclasses react to the switch
 * by overriding doFullscreenChange.
 */
@Keep
public class OptimizedVelmenixPlayerLayoutController extends AbstractVelmenixPlayerLayoutController {

  private boolean fullscreen;

  public OptimizedVelmenixPlayerLayoutController(VelmenixPlayerLayout layout, VelmenixPlayer player,
      DefaultControlStyle controlStyle) {
    super(layout, player, controlStyle);
  }

  @Override
  protected void doFullscreenChange(boolean fullscreen) {
    this.fullscreen = fullscreen;
  }

  @Override
  public boolean isFullscreen() {
    return fullscreen;
  }
}
