/*
 * Drives one video playback for the video screen, using a token and an origin read from its
 * argument Bundle. startPlayback turns the token into player params and a SportVideo, hands both
 * to the VideoView, and then records a start event through the event manager. onDismiss registers
 * the presenter on the event bus and onAction unregisters it. While it is registered, a
 * PlayCompleted event makes the view dismiss and finish.
 */
package com.welravel.sportnews.feature.video;

import android.os.Bundle;

import app.bus.core.EventBusWrapper;
import app.video.playback.VideoPlayMode;
import app.video.playback.VideoPlayOrigin;
import app.sport.video.consent.VideoLauncher;
import app.sport.video.consent.events.EventManager;

import com.welravel.digitalcontentsdk.video.velmenix.messages.PlayCompleted;
import com.welravel.digitalcontentsdk.video.velmenix.model.VelmenixPlayParams;
import com.welravel.sportnews.network.model.Headline;
import com.welravel.sportnews.network.model.video.SportVideo;
import com.welravel.sportnews.network.model.video.Video;

import org.greenrobot.eventbus.Subscribe;

/**
 * Used for the presentation and handling of video views
 */
public class PlaybackPresenter implements VideoPresenter {

  /////////////////////////////////////
  //  CLASS VARIABLES
  /////////////////////////////////////

  private final VideoView videoView;
  private final VideoLauncher paramsBuilder;
  private final EventBusWrapper eventBus;
  private final EventManager playerLauncher;
  private final VelmenixVideoToken token;
  private final VideoPlayOrigin videoSource;

  /////////////////////////////////////
  //  CTOR METHODS
  /////////////////////////////////////

  public PlaybackPresenter(VideoView videoView, VideoLauncher paramsBuilder,
      EventManager playerLauncher, Bundle args, EventBusWrapper eventBus) {
    this.videoView = videoView;
    this.paramsBuilder = paramsBuilder;
    this.playerLauncher = playerLauncher;
    // The keys "video" and "video_source" match the extras that VideoActivity.createIntent puts
    // into its Intent.
    this.token = args.getParcelable("video");
    this.videoSource = (VideoPlayOrigin) args.getSerializable("video_source");
    this.eventBus = eventBus;
  }

  /////////////////////////////////////
  //  OVERRIDDEN METHODS
  /////////////////////////////////////

  @Override public boolean isStreamReady() {
    // Readiness is just the token's playable flag.
    return token.isPlayable();
  }

  @Override public void onAction() {
    eventBus.unregister(this);
  }

  @Override public void onDismiss() {
    eventBus.register(this);
  }

  @SuppressWarnings("WeakerAccess")
  @Override public void startPlayback() {

    VelmenixPlayParams velmenixPlayParams = paramsBuilder.buildVelmenixParams(token, false);

    String authToken = token.getAuthToken();

    // Falls back to the file reference when the token has no auth token. A null or "" auth token
    // with file reference "abc" gives "abc"; with no file reference it gives "".
    if (authToken == null || authToken.isEmpty()) {
      authToken = (token.getFileReference() == null) ? "" : token.getFileReference();
    }

    // The single headline string fills all three Headline slots, and only the first embed code is
    // used.
    Video video =
        new SportVideo(token.getContentId(), new Headline(token.getHeadline(), token.getHeadline(),
            token.getHeadline()), null, null, token.getEmbedCodes()[0], null, token
            .getFileReference(), authToken, token.getShareRef(), false);

    videoView.showVideo(velmenixPlayParams, video);

    // A playable token is tracked as a stream start keyed by the file reference; otherwise a
    // fullscreen video start is tracked with the stored origin.
    if (isStreamReady()) {
      playerLauncher.trackStreamStart(video.getFileReference());
    } else {
      playerLauncher.trackVideoStart(video, VideoPlayMode.FULLSCREEN, videoSource);
    }
  }

  /////////////////////////////////////
  //  PUBLIC METHODS
  /////////////////////////////////////

  @Subscribe
  public void onEvent(PlayCompleted ev) {
    videoView.dismissAndFinish();
  }
}
