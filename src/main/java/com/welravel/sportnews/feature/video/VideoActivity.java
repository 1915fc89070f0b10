/*
 * Fullscreen video screen that hosts the injected player view and acts as the VideoView the
 * presenter drives. onCreate injects dependencies, attaches the player to its container and starts
 * playback. onStart, onPause, onBackPressed and onDestroy resume, suspend or tear down the player.
 * Event bus subscriptions show or hide the system bars with the player controls and turn playback
 * errors into dialogs that finish the screen when confirmed.
 */
package com.welravel.sportnews.feature.video;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welravel.digitalcontentsdk.video.velmenix.messages.ControlsEvent;
import com.welravel.digitalcontentsdk.video.velmenix.messages.ErrorNotification;
import com.welravel.digitalcontentsdk.video.velmenix.model.VelmenixPlayParams;
import com.welravel.digitalcontentsdk.video.velmenix.player.DefaultPlayerFactory;
import com.welravel.digitalcontentsdk.video.velmenix.player.VelmenixPlayerUtils;
import com.welravel.digitalcontentsdk.video.velmenix.ui.buttons.FullscreenButton;
import com.welravel.digitalcontentsdk.video.velmenix.view.VelmenixPlayerView;
import com.welravel.sportnews.feature.video.di.VideoActivityInjector;
import com.welravel.sportnews.feature.video.di.VideoModule;
import com.welravel.sportnews.network.model.video.Video;
import com.velmenix.android.VelmenixException;
import com.velmenix.android.VelmenixPlayer;

import de.sky.sportnews.R;

import app.analytics2.AnalyticsTracker;
import app.di.config.BaseActivity;
import app.di.FlavourComponentResolver;
import app.video.playback.VideoPlayOrigin;
import com.mobile.app.net.status.NetworkStatus;
import com.daldelia.apps.utils.ConnectivityChecker;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoActivity extends BaseActivity implements VideoView {

  /////////////////////////////////////
  //  CLASS VARIABLES
  /////////////////////////////////////

  @SuppressWarnings("WeakerAccess") VideoPresenter playbackPresenter;
  /**
   * Video player view
   */
  @SuppressWarnings("WeakerAccess") VelmenixPlayerView playerView;
  /**
   * AlertDialog builder helper Class
   */
  @SuppressWarnings("WeakerAccess") DialogHelper dialogs;
  /**
   * Alert dialog reference
   */
  @SuppressWarnings("WeakerAccess") AlertDialog errorDialog;
  /**
   * Network status checker
   */
  @SuppressWarnings("WeakerAccess") ConnectivityChecker networkMonitor;
  /**
   * Analytics Provider
   */
  @SuppressWarnings("WeakerAccess") AnalyticsTracker analyticsTracker;
  /**
   * Video screen container
   */
  @SuppressWarnings("WeakerAccess") @BindView(R.id.videoContainer) FrameLayout videoContainer;
  /**
   * VideoModule used for Dagger Dependency injection
   */
  protected VideoModule viewModelArgs;

  /////////////////////////////////////
  //  PUBLIC METHODS
  /////////////////////////////////////

  /**
   * Creating VideoActivity intent with needed extras for token and video source
   *
   * @param context        context of Activity creating this intent
   * @param tokenVelmenix    VelmenixVideoToken with information about video
   * @param videoPlayOrigin origin of video
   * @return intent for starting this Activity
   */
  public static Intent createIntent(Context context, VelmenixVideoToken tokenVelmenix,
      VideoPlayOrigin videoPlayOrigin) {
    // Stores the token as a Parcelable and the origin as a Serializable, under the keys
    // PlaybackPresenter reads back with getParcelable and getSerializable.
    Intent intent = new Intent(context, VideoActivity.class);
    intent.putExtra("video", tokenVelmenix);
    intent.putExtra("video_source", videoPlayOrigin);
    return intent;
  }

  /**
   * Destroys player and all resources that were used to refresh the screen
   */
  public void destroyPlayer() {
    // Pauses, suspends, destroys and releases the player in that order. A NullPointerException is
    // only logged, so the teardown cannot crash; a back press triggers it and onDestroy runs it
    // again.
    try {
      playerView.pause();
      playerView.suspend();
      playerView.destroy();
      playerView.release();
    } catch (NullPointerException ex) {
      timber.log.Timber.d("destroyVideo - Null Velmenix Crash : %s", ex.getMessage());
    }
  }

  protected VideoActivityInjector injectComponent() {
    // The module is built once from the Intent extras and reused if injectComponent is called
    // again.
    if (viewModelArgs == null) {
      viewModelArgs = new VideoModule(this, getIntent().getExtras());
    }

    return FlavourComponentResolver.resolveComponent(getApplicationContext())
        .plusVideo(viewModelArgs);
  }

  /**
   * Pauses the player
   */
  public void suspendPlayer() {
    // resumePlayer looks for the SUSPENDED state to decide whether to restart playback.
    playerView.pause();
    playerView.suspend();
  }

  /**
   * Resumes the player, or shows an error when there is no connection. If the stream is ready and
   * the player was suspended, playback is started again.
   */
  public void resumePlayer() {
    // Not playable and offline shows an error that finishes the screen on OK. Not playable and
    // online resumes the player. Playable and SUSPENDED restarts playback through the presenter,
    // which calls showVideo again. Playable in any other state does nothing.
    if (!playbackPresenter.isStreamReady()) {
      if (networkMonitor.getNetworkStatus() == NetworkStatus.NETWORK_STATUS_UNCONNECTED) {
        dialogs.showNetworkOrGenericError(this, true);
      } else {
        playerView.resume();
      }
    } else {
      if (playerView.getPlayerState() == VelmenixPlayer.State.SUSPENDED) {
        playbackPresenter.startPlayback();
      }
    }
  }

  @Override public void showVideo(VelmenixPlayParams velmenixPlayParams, Video video) {
    playerView.initialise(velmenixPlayParams,
        new DefaultPlayerFactory());

    // Tracks the full headline when there is one. Without a headline it falls back to the share
    // reference, but only if the id is not -1 and a share reference exists; otherwise nothing is
    // tracked.
    if (video != null) {
      if (video.getHeadline() != null) {
        analyticsTracker.trackContentSelection(String.valueOf(video.getId()), video.getHeadline().getFull());
      } else if (video.getId() != -1 && video.getVideoShareRef() != null) {
        analyticsTracker.trackContentSelection(String.valueOf(video.getId()), video.getVideoShareRef());
      }
    }

    LinearLayout bottomBar = playerView.findViewById(R.id.inline_controls_bottom_bar);
    bottomBar.setOnApplyWindowInsetsListener(new VideoActivityInsetsListener(bottomBar));

    FullscreenButton fullScreenButton = playerView.findViewById(R.id.custom_inline_controls_full_screen_button);
    // The full-screen button is hidden when the layout contains it; a missing button is skipped.
    if (fullScreenButton != null) {
      fullScreenButton.setVisibility(View.GONE);
    }
    playerView.play();
  }

  @Override
  public void onBackPressed() {
    destroyPlayer();
    super.onBackPressed();
  }

  @SuppressWarnings("deprecation")
  @Override protected void onCreate(Bundle savedInstanceState) {
    // Injection runs before super.onCreate, so the injected fields are in place before anything
    // below uses them.
    injectComponent().inject(this);
    super.onCreate(savedInstanceState);
    // FLAG_SECURE keeps the window content out of screenshots and off non-secure displays.
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    setContentView(R.layout.activity_video);
    ButterKnife.bind(this);
    // ButterKnife.bind on the line above must run first, because it fills videoContainer.
    videoContainer.addView(playerView);
    getWindow().setNavigationBarColor(androidx.core.content.ContextCompat.getColor(this, R.color.black));
    // Registers the presenter on the event bus before playback, so PlayCompleted is received.
    // onAction in onDestroy undoes this. The screen takes the controls and error messages too.
    playbackPresenter.onDismiss();
    eventBusWrapper.register(this);
    playbackPresenter.startPlayback();
  }

  @Override
  public void onDestroy() {
    // Mirrors onCreate in reverse: the player is released first, then the presenter and the
    // activity leave the event bus.
    destroyPlayer();
    playbackPresenter.onAction();
    eventBusWrapper.unregister(this);
    super.onDestroy();
  }

  @Subscribe
  public void onEvent(ControlsEvent controlsEvent) {
    // The system bars follow the player controls, shown with them and hidden when they hide.
    if (controlsEvent.isShown()) {
      VelmenixPlayerUtils.showSystemUI(getWindow());
    } else {
      VelmenixPlayerUtils.hideSystemUI(getWindow());
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    suspendPlayer();
  }

  @Override
  public void onStart() {
    super.onStart();
    // This also runs right after onCreate has started playback, when the player is normally not
    // suspended.
    resumePlayer();
  }

  @SuppressWarnings("unused")
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onVideoPlaybackError(ErrorNotification error) {
    // An authorization failure shows the video expiry dialog; any other error shows the
    // no-internet or generic one. Both finish the screen on OK, and the dialog is kept so
    // dismissAndFinish can close it.
    if (error.getVelmenixException().getCode() == VelmenixException.Code.ERROR_AUTHORIZATION_FAILED) {
      errorDialog = dialogs.showExpiryErrorWithFlag(this, true);
    } else {
      errorDialog = dialogs.showNetworkOrGenericError(this, true);
    }
  }

  @Override
  public void dismissAndFinish() {
    // errorDialog stays null until a playback error has shown a dialog.
    if (errorDialog != null) {
      errorDialog.dismiss();
    }
    finish();
  }
}
