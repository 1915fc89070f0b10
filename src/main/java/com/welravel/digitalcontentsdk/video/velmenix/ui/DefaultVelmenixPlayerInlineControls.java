/*
 * Inline controls that inflate a layout into the player layout and keep a play/pause button,
 * fullscreen button, seek bar, time labels and loading spinner in step with the player. The
 * constructor stores the layout id, parent and player and then calls setupControls(), which
 * inflates and wires the views. Player data arrives through update(), called as an Observer; it
 * redraws the seek bar, cue points and times unless the user is dragging. Seek bar callbacks
 * toggle seeking and send positions back through seekToPercent(). Clicks call the player and then
 * refresh the buttons.
 */
package com.welravel.digitalcontentsdk.video.velmenix.ui;

import android.annotation.SuppressLint;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Keep;

import com.welravel.digitalcontentsdk.video.velmenix.ui.buttons.FullscreenButton;
import com.welravel.digitalcontentsdk.video.velmenix.ui.buttons.PlayPauseButton;
import com.velmenix.android.VelmenixPlayerLayout;
import com.velmenix.android.PlayerNotification;
import com.velmenix.android.VelmenixPlayer;
import com.velmenix.android.ui.CuePointsSeekBar;

import app.res.video.ui.ids.StringIds;
import app.res.ids.ViewIds;

import java.util.Observable;
import java.util.Observer;

@Keep
public class DefaultVelmenixPlayerInlineControls extends AbstractDefaultVelmenixPlayerControls
    implements SeekBar.OnSeekBarChangeListener, View.OnClickListener, Observer
{
  /**
   * The view fields below are found in setupControls() and stay null when there is no parent
   * layout; update() and updateButtonStates() check for that.
   */
  private PlayPauseButton playPause = null;
  protected FullscreenButton fullscreen = null;
  private CuePointsSeekBar seek = null;
  private TextView currTime = null;
  private TextView duration = null;
  private View spinner = null;

  /**
   * Applied only when updateButtonStates() next runs.
   */
  private boolean fullscreenButtonShowing = true;

  /**
   * The inflated layout must contain every ViewIds entry looked up in setupControls().
   */
  private int playerControlsLayoutId;

  public DefaultVelmenixPlayerInlineControls(VelmenixPlayer player, VelmenixPlayerLayout layout, int playerControlsLayoutId)
  {
    this.playerControlsLayoutId = playerControlsLayoutId;
    // Parent and player are set before setupControls(), since it returns early without a layout
    // and reads player.isFullscreen().
    this.setParentLayout(layout);
    this.setVelmenixPlayer(player);
    setupControls();
  }

  @Override
  public int bottomBarOffset()
  {
    return 0;
  }

  @Override
  public void onClick(View v)
  {
    if (v == this.playPause)
    {
      // If you tap on the playback button, we want to restart the timer.
      if (this.player.isPlaying())
      {
        // show() runs before pause(); once paused, autoHide() finds the player not playing and
        // leaves the controls up.
        this.show();
        this.player.pause();
      }
      else
      {
        this.player.play();
      }
    }
    else if (v == this.baseLayout)
    {
      this.show();
    }
    else if (v == this.fullscreen)
    {
      this.player.setFullscreen(!this.player.isFullscreen());
    }
    // Runs after every click, including clicks on views other than these three.
    updateButtonStates();
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
  {
    if (seeking)
    {
      // Progress is read as a percentage of getDuration() in ms. For example, 50 of 120000 ms gives 60 s,
      // shown as "01:00".
      currTime.setText(DateUtils.formatElapsedTime((int) (((float) seekBar.getProgress()) / 100 * this.player.getDuration()
          / 1000)));
    }
    // When getSeekStyle() is ENHANCED, seeking follows each drag step. Otherwise seekToPercent() is called only when the
    // drag ends.
    if (fromUser && player.getSeekStyle() == VelmenixPlayer.SeekStyle.ENHANCED)
    {
      player.seekToPercent(progress);
      // seeking is true during a drag, so this call skips the seek bar and time labels.
      update(null, null);
    }
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar)
  {
    // While true, update() stops overwriting the seek bar and time labels, and autoHide() will not
    // hide the controls.
    seeking = true;
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar)
  {
    // seekToPercent() is skipped when getState() is ERROR, but the refresh and the reset of seeking below still
    // happen.
    if (player.getState() != VelmenixPlayer.State.ERROR)
    {
      player.seekToPercent(seekBar.getProgress());
    }
    // seeking is still true here, so this update skips the seek bar and time blocks; those refresh
    // on the next call from the player.
    update(null, null);
    seeking = false;
  }

  @Override
  public void refresh()
  {
    updateButtonStates();
  }

  @Override
  public void release()
  {
    // Drops a pending auto-hide and ends a running fade while baseLayout is still set.
    super.release();
    // Cancelling ends the fade and fires its end callback, which reads baseLayout, so it must come
    // before the field is cleared.
    if (baseLayout != null) baseLayout.animate().cancel();
    baseLayout = null;
  }

  @Override
  public void setFullscreenButtonShowing(boolean showing)
  {
    fullscreenButtonShowing = showing;
  }

  @Override
  protected void setupControls()
  {
    // Without a parent no views are created and every view field stays null.
    if (layout == null) return;

    LayoutInflater inflater = LayoutInflater.from(layout.getContext());
    // No root is passed, so the layout params are supplied when the view is added below.
    View v = inflater.inflate(playerControlsLayoutId, null);

    // Only baseLayout is faded by show() and hide(), while the whole inflated view v is added to
    // the parent.
    baseLayout = (ViewGroup) v.findViewById(ViewIds.baseLayout);
    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.MATCH_PARENT);
    layout.addView(v, lp);

    playPause = v.findViewById(ViewIds.playPause);
    playPause.setOnClickListener(this);

    currTime = v.findViewById(ViewIds.currTime);
    seek = v.findViewById(ViewIds.seek);
    seek.setContentDescription(seek.getContext().getString(StringIds.seekBarDescription));
    seek.setOnSeekBarChangeListener(this);

    duration = v.findViewById(ViewIds.duration);

    fullscreen = v.findViewById(ViewIds.fullscreen);
    fullscreen.setContentDescription(fullscreen.getContext().getString(StringIds.fullscreenButtonDescription));
    fullscreen.setFullscreen(player.isFullscreen());
    fullscreen.setOnClickListener(this);

    spinner = v.findViewById(ViewIds.spinner);
  }

  @Override
  public void update(Observable o, Object arg)
  {
    String event = PlayerNotification.getNameOrUnknown(arg);

    // Update Seekbar
    if (seek != null && !seeking)
    {
      updateButtonStates();
      seek.setProgress(player.getPlayheadPercentage());
      seek.setSecondaryProgress(player.getBufferPercentage());
      seek.setCuePoints(player.getCuePointsInPercentage());
    }
    // Update duration
    if (duration != null && currTime != null && !seeking)
    {
      // Times are in ms, so they are divided by 1000 first; for example, 90500 ms gives 90 s,
      // shown as "01:30".
      duration.setText(DateUtils.formatElapsedTime(player.getDuration() / 1000));
      currTime.setText(DateUtils.formatElapsedTime(player.getPlayheadTime() / 1000));
    }

    // Update visible state
    if (event.equals("adStarted")
        || event.equals("playStarted"))
    {
      hide();
    }

    // Update loading state
    if (event.equals("stateChanged"))
    {
      // The spinner shows only while the state is LOADING and the controls are allowed to show.
      spinner.setVisibility(player.getState() == VelmenixPlayer.State.LOADING
          && isVisible ? View.VISIBLE : View.GONE);
    }
  }

  @Override
  @SuppressLint("NewApi")
  protected void updateButtonStates()
  {
    if (playPause != null)
    {
      playPause.setPlaying(player.isPlaying());
    }

    if (fullscreen != null)
    {
      fullscreen.setFullscreen(player.isFullscreen());
      // This is where a setFullscreenButtonShowing() value takes effect.
      fullscreen.setVisibility(fullscreenButtonShowing ? View.VISIBLE : View.GONE);
    }
  }
}
