/*
 * Base controls for the player that fade one root view group in and out and hide it on their own
 * after a pause. show() fades baseLayout in over 500 ms, posts a ControlsEvent with true, asks the
 * subclass to refresh its buttons and schedules autoHide() 5 s later. hide() cancels that pending
 * call, fades out over 500 ms, posts false and then sets the view to GONE. Subclasses must assign
 * baseLayout, normally in setupControls(), before show() runs, and must set seeking while the user
 * drags so autoHide() holds off.
 */
package com.welravel.digitalcontentsdk.video.velmenix.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;

import com.welravel.digitalcontentsdk.video.velmenix.messages.ControlsEvent;
import com.velmenix.android.VelmenixPlayerLayout;
import com.velmenix.android.VelmenixPlayer;
import com.velmenix.android.ui.VelmenixPlayerControls;

@Keep
public abstract class AbstractDefaultVelmenixPlayerControls implements VelmenixPlayerControls
{
  protected VelmenixPlayerLayout layout = null;
  protected VelmenixPlayer player = null;
  /**
   * Set by the subclass; isShowing() treats null as not showing, so hide() does nothing before
   * setup or after release.
   */
  ViewGroup baseLayout = null;

  boolean seeking = false;
  /**
   * Only show() reads this; false stops later show() calls but does not hide controls already on
   * screen.
   */
  boolean isVisible = true;

  /**
   * Null until the first show() that starts a fade-in, hence the null checks in hide() and
   * release().
   */
  private Handler handler;

  /**
   * Posted 5 s after show(). It does nothing while the user drags the seek bar, when player is
   * null, or when player.isPlaying() is false, so the controls stay up then.
   */
  private void autoHide()
  {
    if (player != null && player.isPlaying() && !seeking)
    {
      hide();
    }
  }

  @Override
  public int bottomBarOffset()
  {
    return 0;
  }

  @Override
  public void hide()
  {
    // Cancel any pending auto-hide.
    if (handler != null) handler.removeCallbacksAndMessages(null);
    // Visibility stays VISIBLE until the fade-out ends, so isShowing() is still true for the whole
    // 500 ms.
    if (isShowing())
    {
      baseLayout.setAlpha(1f);
      baseLayout.animate().alpha(0f).setDuration(500).setListener(new AnimatorListenerAdapter()
      {
        @Override
        public void onAnimationStart(Animator animation)
        {
          ControlsEvent.postMessage(false);
        }

        @Override
        public void onAnimationEnd(Animator animation)
        {
          // GONE makes isShowing() false, which lets the next show() run its fade-in.
          baseLayout.setVisibility(View.GONE);
        }
      });
    }
  }

  @Override
  public boolean isShowing()
  {
    return baseLayout != null && baseLayout.getVisibility() == View.VISIBLE;
  }

  public abstract void refresh();

  @Override
  public void release()
  {
    layout = null;
    if (handler != null) handler.removeCallbacksAndMessages(null);
  }

  @Override
  public abstract void setFullscreenButtonShowing(boolean showing);

  @Override
  public void setVelmenixPlayer(VelmenixPlayer player)
  {
    this.player = player;
  }

  @Override
  public void setParentLayout(VelmenixPlayerLayout parent)
  {
    layout = parent;
  }

  @Override
  public void setVisible(boolean visible)
  {
    isVisible = visible;
  }

  @Override
  public void show()
  {
    // Returning here leaves any pending auto-hide in place.
    if (!isVisible) return;
    // Remove all callbacks - we either force the view to show, or kick off another hide.
    if (handler != null) handler.removeCallbacksAndMessages(null);
    if (!isShowing())
    {
      // Alpha goes to 0 before the view becomes visible so it fades in from transparent instead of
      // appearing at full opacity for a moment.
      baseLayout.setAlpha(0f);
      baseLayout.setVisibility(View.VISIBLE);
      baseLayout.animate().alpha(1f).setDuration(500).setListener(new AnimatorListenerAdapter()
      {
        @Override
        public void onAnimationStart(Animator animation)
        {
          ControlsEvent.postMessage(true);
        }

        @Override
        public void onAnimationEnd(Animator animation)
        {
          // Runs after the fade, so the controls end up above the other children of their parent.
          baseLayout.bringToFront();
        }
      });
      updateButtonStates();
      // A new Handler is made on each fade-in; the old one's callbacks were already removed above.
      handler = new Handler();
      handler.postDelayed(this::autoHide, 5000);
    }
  }

  @Override
  public int topBarOffset()
  {
    return 0;
  }

  protected abstract void setupControls();

  protected abstract void updateButtonStates();
}
