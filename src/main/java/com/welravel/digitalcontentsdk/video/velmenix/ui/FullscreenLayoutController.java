/*
 * Moves the player between its inline layout and a fullscreen Dialog. doFullscreenChange()
 * suspends the player, builds or tears down the dialog and its VelmenixPlayerLayout, re-parents
 * the controls and overlay, and swaps which controls observe the player. It then shows the chosen
 * controls and overlay and resumes. Fullscreen state is simply whether _fullscreenLayout exists,
 * so creating or clearing that layout is what changes isFullscreen(). When isFullscreen() and
 * previous are both true or both false, neither branch runs: nothing is shown and the player only
 * suspends and resumes.
 */
package com.welravel.digitalcontentsdk.video.velmenix.ui;

import android.app.Dialog;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.velmenix.android.VelmenixPlayerLayout;
import com.velmenix.android.VelmenixPlayer;
import com.velmenix.android.ui.AbstractVelmenixPlayerLayoutController;
import com.velmenix.android.ui.VelmenixPlayerControls;

import app.res.video.ui.ids.StringIds;

public class FullscreenLayoutController extends AbstractVelmenixPlayerLayoutController
{

  public FullscreenLayoutController(VelmenixPlayerLayout layout, VelmenixPlayer player, DefaultControlStyle callback)
  {
    super(layout, player, callback);
  }

  @Override
  protected void doFullscreenChange(boolean previous)
  {
    _player.suspend();
    VelmenixPlayerControls controlsToShow = null;
    VelmenixPlayerControls overlayToShow = null;
    if (isFullscreen() && !previous)
    {
      // Dismiss fullscreen
      _fullscreenDialog.dismiss();
      _fullscreenDialog = null;
      _fullscreenLayout.removeAllViews();
      // Clearing this makes isFullscreen() return false.
      _fullscreenLayout = null;

      controlsToShow = _inlineControls;

      if (_inlineOverlay != null)
      {
        // Only the overlay is moved back; the inline controls were never re-parented, so they
        // still sit in _layout.
        _inlineOverlay.setParentLayout(_layout);
        overlayToShow = _inlineOverlay;
      }

      if (_inlineControls != null)
      {
        // Observers are swapped so that only the inline controls get player notifications again.
        _player.addObserver(_inlineControls);
      }
      if (_fullscreenControls != null)
      {
        _player.deleteObserver(_fullscreenControls);
      }

      if (_inlineControls != null)
      {
        _inlineControls.setVisible(true);
      }

      // Update the accessibility description for inline mode.
      _layout.setContentDescription(_layout.getContext().getString(StringIds.inlinePlayerDescription));
    }
    else if (!isFullscreen() && previous)
    {
      _fullscreenDialog = new Dialog(_layout.getContext(),
          android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen)
      {
        @Override
        public void onBackPressed()
        {
          // While isFullscreen() is true, back leaves through setFullscreen(false) instead of closing the dialog
          // directly.
          if (_player.isFullscreen())
          {
            // This sends back through the player's fullscreen change instead of closing the dialog
            // here.
            _player.setFullscreen(false);
          }
          else
          {
            super.onBackPressed();
          }
        }
      };

      // A new layout is built each time fullscreen is entered, using the dialog's context.
      _fullscreenLayout = new VelmenixPlayerLayout(_fullscreenDialog.getContext());
      FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(
          FrameLayout.LayoutParams.MATCH_PARENT,
          FrameLayout.LayoutParams.MATCH_PARENT,
          Gravity.FILL);
      _fullscreenLayout.setLayoutParams(flp);
      _fullscreenLayout.setLayoutController(this);

      _fullscreenDialog.setContentView(_fullscreenLayout);
      _fullscreenDialog.show();

      if (_inlineControls != null)
      {
        // This stops inline show() calls while in fullscreen but does not hide the inline
        // controls.
        _inlineControls.setVisible(false);
      }

      if (_fullscreenControls == null)
      {
        // On the first entry, controls are created for the new layout; later entries move the
        // existing ones onto the fresh layout.
        setFullscreenControls(createDefaultControls(_fullscreenLayout, true));
      }
      else
      {
        _fullscreenControls.setParentLayout(_fullscreenLayout);
      }

      controlsToShow = _fullscreenControls;

      if (_fullscreenOverlay != null)
      {
        _fullscreenOverlay.setParentLayout(_fullscreenLayout);
        overlayToShow = _fullscreenOverlay;
      }

      if (_inlineControls != null)
      {
        _player.deleteObserver(_inlineControls);
      }

      if (_fullscreenControls != null)
      {
        // The fullscreen controls now receive the player notifications that drive update().
        _player.addObserver(_fullscreenControls);
      }
    }

    if (controlsToShow != null)
    {
      controlsToShow.show();
    }
    if (overlayToShow != null)
    {
      overlayToShow.show();
    }
    // Every path reaches this resume, matching the suspend at the start.
    _player.resume();
  }

  @Override
  public boolean isFullscreen()
  {
    return _fullscreenLayout != null;
  }
}
