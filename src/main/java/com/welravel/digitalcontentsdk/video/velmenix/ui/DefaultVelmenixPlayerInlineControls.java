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
import com.velmenix.android.q0;
import com.velmenix.android.r0;
import com.velmenix.android.ui.CuePointsSeekBar;

import app.res.video.ui.ids.StringIds;
import app.res.ids.ViewIds;

import java.util.Observable;
import java.util.Observer;

/**
 * Inline controls. They are built in the constructor and redrawn from update() when the player
 * notifies observers.
 */
@Keep
public class DefaultVelmenixPlayerInlineControls extends AbstractDefaultVelmenixPlayerControls
    implements SeekBar.OnSeekBarChangeListener, View.OnClickListener, Observer
{
  private PlayPauseButton playPause = null;
  protected FullscreenButton fullscreen = null;
  private CuePointsSeekBar seek = null;
  private TextView currTime = null;
  private TextView duration = null;
  private View spinner = null;

  private boolean fullscreenButtonShowing = true;

  private int playerControlsLayoutId;

  /**
   * Layout and player must be set before setupControls(), which reads both.
   */
  public DefaultVelmenixPlayerInlineControls(r0 player, VelmenixPlayerLayout layout, int playerControlsLayoutId)
  {
    this.playerControlsLayoutId = playerControlsLayoutId;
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
      if (this.player.l0())
      {
        this.show();
        this.player.I0();
      }
      else
      {
        this.player.J0();
      }
    }
    else if (v == this.baseLayout)
    {
      this.show();
    }
    else if (v == this.fullscreen)
    {
      this.player.m1(!this.player.h0());
    }
    // Runs after every click so the buttons follow the new player state.
    updateButtonStates();
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
  {
    if (seeking)
    {
      // Progress is read as a percentage of H() in ms. For example, 50 of 120000 ms gives 60 s,
      // shown as "01:00".
      currTime.setText(DateUtils.formatElapsedTime((int) (((float) seekBar.getProgress()) / 100 * this.player.H()
          / 1000)));
    }
    // When X() is ENHANCED, seeking follows each drag step. Otherwise a1() is called only when the
    // drag ends.
    if (fromUser && player.X() == r0.j_2.ENHANCED)
    {
      player.a1(progress);
      update(null, null);
    }
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar)
  {
    seeking = true;
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar)
  {
    // a1() is skipped when Y() is ERROR, but the refresh and the reset of seeking below still
    // happen.
    if (player.Y() != r0.k_2.ERROR)
    {
      player.a1(seekBar.getProgress());
    }
    // seeking is still true here, so this update leaves the seek bar and time labels alone.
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
    layout = null;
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
    // Without a parent nothing is inflated and every view field stays null.
    if (layout == null) return;

    LayoutInflater inflater = LayoutInflater.from(layout.getContext());
    // Inflated without a root. The parent-filling params are given to addView instead.
    View v = inflater.inflate(playerControlsLayoutId, null);

    // Fades and clicks apply to this inner view, not to the inflated root v.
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
    fullscreen.setFullscreen(player.h0());
    fullscreen.setOnClickListener(this);

    spinner = v.findViewById(ViewIds.spinner);
  }

  @Override
  public void update(Observable o, Object arg)
  {
    String event = q0.c(arg);

    // Update Seekbar
    if (seek != null && !seeking)
    {
      updateButtonStates();
      // Skipped while dragging so player updates do not move the thumb under the user's finger.
      seek.setProgress(player.V());
      seek.setSecondaryProgress(player.w());
      seek.setCuePoints(player.B());
    }
    // Update duration
    if (duration != null && currTime != null && !seeking)
    {
      // Both values are divided by 1000 into seconds. For example, 90500 gives 90, shown as
      // "01:30".
      duration.setText(DateUtils.formatElapsedTime(player.H() / 1000));
      currTime.setText(DateUtils.formatElapsedTime(player.W() / 1000));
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
      // The spinner stays hidden after setVisible(false), even while Y() is LOADING.
      spinner.setVisibility(player.Y() == r0.k_2.LOADING
          && isVisible ? View.VISIBLE : View.GONE);
    }
  }

  @Override
  @SuppressLint("NewApi")
  protected void updateButtonStates()
  {
    if (playPause != null)
    {
      playPause.setPlaying(player.l0());
    }

    if (fullscreen != null)
    {
      fullscreen.setFullscreen(player.h0());
      // A setFullscreenButtonShowing() change appears only on the next button refresh.
      fullscreen.setVisibility(fullscreenButtonShowing ? View.VISIBLE : View.GONE);
    }
  }
}
