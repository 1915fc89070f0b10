/*
 * Builds the media controller for a video view and wires its buttons from ControlsParams.
 * initialize copies the params into fields, creates a FullscreenButtonController, and then runs
 * setupControls. That step reads those fields to decide which buttons show and what they do. Click
 * handlers call back into this object, seeking the video, toggling playback, or emitting a share
 * event and starting a share chooser.
 */
package com.welravel.digitalcontent.brightcoveplayer.controls;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.brightcove.player.mediacontroller.BrightcoveMediaController;
import com.brightcove.player.view.BaseVideoView;
import com.welravel.digitalcontent.brightcoveplayer.DrawableIds;
import com.welravel.digitalcontent.brightcoveplayer.ErrorCodes;
import com.welravel.digitalcontent.brightcoveplayer.StringIds;
import com.welravel.digitalcontent.brightcoveplayer.ViewIds;

import java.util.HashMap;
import java.util.Map;

/**
 * This class controls the controls on the players media controller
 */

public class PlayerControls {
    /**
     * True only when the layout id passed to initialize equals StringIds.messageRes. It turns off
     * rewind and fast-forward and turns on the live tag and the fullscreen button.
     */
    public boolean isFullScreenMode;

    public String videoTitle;

    public String shareUrl;

    public boolean isShareable;

    public boolean showLiveTag;

    public boolean isFromStory;

    public boolean showFullscreenButton;

    public boolean launchInFullscreen;

    public PlayerControls() {
        videoTitle = "";
        shareUrl = "";
    }

    /**
     * Must run before any button works. It replaces the view's media controller and then reads
     * views from the new controller layout.
     */
    public void initialize(BaseVideoView baseVideoView, int controlsLayout, ControlsParams customControlsParams) {
        BrightcoveMediaController mMediaController = new BrightcoveMediaController(baseVideoView, controlsLayout);
        baseVideoView.setMediaController(mMediaController);

        this.isFullScreenMode = controlsLayout == StringIds.messageRes;
        // String.valueOf turns a null title into the text "null" rather than leaving the field
        // null.
        this.videoTitle = String.valueOf(customControlsParams.getVideoTitle());
        this.shareUrl = String.valueOf(customControlsParams.getShareUrl());
        this.isShareable = customControlsParams.isShareable();
        this.showLiveTag = customControlsParams.getShowLiveTag();
        this.isFromStory = customControlsParams.isFromStory();
        // getLaunchInFullscreen is unboxed here, so it must be non-null.
        this.launchInFullscreen = customControlsParams.getLaunchInFullscreen();
        this.showFullscreenButton = customControlsParams.getShowFullscreenButton();

        // Created before setupControls because setupFullScreenButton binds it. The handler passed
        // in is whatever ControlsHandler.instance holds, possibly null.
        fullScreenManager = new FullscreenButtonController(ControlsHandler.Companion.getInstance(), launchInFullscreen);
        setupControls(baseVideoView);
    }

    public FullscreenButtonController fullScreenManager;

    private void setupControls(BaseVideoView baseVideoView) {
        // Rewind and fast-forward buttons are wired only outside fullscreen mode.
        if (!isFullScreenMode) {
            setupRewind(baseVideoView);
            setupFastForward(baseVideoView);
        }
        setupOptionalButtons(baseVideoView);
    }

    private void setupOptionalButtons(BaseVideoView baseVideoView) {
        if (isShareable) {
            setupShareButton(baseVideoView);
        }
        if (showLiveTag) {
            setupLiveTag(baseVideoView);
        }

        // The fullscreen button and play/pause are always set up, whatever the optional flags are.
        setupFullScreenButton(baseVideoView);
        setupPlayPause(baseVideoView);
    }

    private void setupFastForward(final BaseVideoView baseVideoView) {
        // The cast and the calls that follow assume the layout contains this view; unlike the
        // fullscreen button, it is not null-checked.
        Button fastForwardBtn = (Button) baseVideoView.findViewById(ViewIds.fastForward);
        Drawable imgSrc = fastForwardBtn.getResources().getDrawable(DrawableIds.errorIconRes);
        fastForwardBtn.setBackground(imgSrc);
        fastForwardBtn.setOnClickListener(v -> fastForward(baseVideoView));
    }

    private void setupFullScreenButton(BaseVideoView baseVideoView) {
        ImageView fullscreenButton = (ImageView) baseVideoView.findViewById(ViewIds.fullscreenButton);
        // The fullscreen button may be missing from the layout; then nothing happens.
        if (fullscreenButton != null) {
            if (shouldShowFullScreen()) {
                fullscreenButton.setVisibility(View.VISIBLE);
                // Binding happens only when the button is shown.
                fullScreenManager.bind(baseVideoView);
            } else {
                fullscreenButton.setVisibility(View.GONE);
            }
        }
    }

    private void setupPlayPause(final BaseVideoView baseVideoView) {
        Button playPauseButton = (Button) baseVideoView.findViewById(ViewIds.playPauseButton);
        playPauseButton.setOnClickListener(new PlayPauseClickListener(baseVideoView));
    }

    private void setupRewind(final BaseVideoView baseVideoView) {
        Button rwd = (Button) baseVideoView.findViewById(ViewIds.rewindButton);
        Drawable imgSrc = rwd.getResources().getDrawable(DrawableIds.loadingIconRes);
        rwd.setBackground(imgSrc);
        rwd.setOnClickListener(v -> rewind(baseVideoView));
    }

    /**
     * Fullscreen mode forces the button visible even when showFullscreenButton is false.
     */
    private boolean shouldShowFullScreen() {
        return isFullScreenMode || showFullscreenButton;
    }

    private void setupLiveTag(BaseVideoView baseVideoView) {
        // Even when showLiveTag is set, the tag only appears in fullscreen mode.
        if (isFullScreenMode) {
            TextView liveTag = (TextView) baseVideoView.findViewById(ViewIds.liveTag);
            liveTag.setVisibility(View.VISIBLE);

        }
    }

    private void setupShareButton(final BaseVideoView baseVideoView) {
        ImageView shareButton = (ImageView) baseVideoView.findViewById(ViewIds.shareButton);

        shareButton.setVisibility(View.VISIBLE);
        shareButton.setOnClickListener(new ShareClickListener(shareButton, this, baseVideoView));
    }

    /**
     * Seeks 15 s ahead, or to 1 s before the end when less than 15 s remain. Example: duration
     * 60000 and position 50000 give a gap of 10000, so it seeks to 59000. At position 20000 it
     * seeks to 35000.
     */
    public void fastForward(BaseVideoView baseVideoView) {
        int nextPosition = 0;
        int currentPosition = baseVideoView.getCurrentPosition();
        int duration = baseVideoView.getDuration();
        int diff = duration - currentPosition;
        if (diff < 15000) {
            currentPosition = duration - 1000;
            baseVideoView.seekTo(currentPosition);
        } else {
            nextPosition = currentPosition + 15000;
            baseVideoView.seekTo(nextPosition);
        }

    }

    /**
     * Seeks 15 s back, clamped at 0. Example: position 10000 seeks to 0, and position 40000 seeks
     * to 25000.
     */
    public void rewind(BaseVideoView baseVideoView) {
        int currentPosition = baseVideoView.getCurrentPosition();
        int nextPosition;
        if (currentPosition < 15000) {
            nextPosition = 0;
        } else {
            nextPosition = currentPosition - 15000;
        }

        baseVideoView.seekTo(nextPosition);
    }

    @SuppressWarnings("HiddenField")
    private static final class ShareClickListener implements View.OnClickListener {
        /**
         * Reads the title, URL and story flag from PlayerControls at click time, so it sees the
         * values set by the last initialize.
         */
        private final PlayerControls playerControls;
        private final BaseVideoView baseVideoView;

        private final ImageView shareButton;

        /**
         * First emits EVENT_SHARE on the view's emitter, then pauses playback, and then opens a
         * plain-text share chooser.
         */
        @Override
        public final void onClick(View v) {
            // The event properties carry the story flag and the video title.
            final Map eventProperties = (Map) (new HashMap());
            eventProperties.put("fromStory", this.playerControls.isFromStory);
            eventProperties.put("videoTitle", this.playerControls.videoTitle);
            this.baseVideoView.getEventEmitter().emit("EVENT_SHARE", (Map<String, Object>) eventProperties);
            this.baseVideoView.pause();
            final Intent shareIntent = new Intent("android.intent.action.SEND");
            shareIntent.putExtra("android.intent.extra.SUBJECT", this.playerControls.videoTitle);
            // The body is the title, a blank line, and then the share URL.
            shareIntent.putExtra("android.intent.extra.TEXT", this.playerControls.videoTitle + " \n\n " + this.playerControls.shareUrl);
            shareIntent.setType("text/plain");
            final Intent chooser = Intent.createChooser(shareIntent, this.shareButton.getResources().getText(ErrorCodes.shareChooserTitle));
            // Starts the chooser from the video view's context, with no extra options.
            androidx.core.content.ContextCompat.startActivity(this.baseVideoView.getContext(), chooser, null);
        }

        public ShareClickListener(ImageView shareButton, PlayerControls playerControls, BaseVideoView baseVideoView) {
            this.shareButton = shareButton;
            this.playerControls = playerControls;
            this.baseVideoView = baseVideoView;
        }
    }

    @SuppressWarnings("HiddenField")
    private static final class PlayPauseClickListener implements View.OnClickListener {
        private final BaseVideoView baseVideoView;

        @Override
        public final void onClick(View v) {
            // Toggles playback: pauses when the video is playing and starts it otherwise.
            if (this.baseVideoView.isPlaying()) {
                this.baseVideoView.pause();

            } else {
                this.baseVideoView.start();
            }

        }

        public PlayPauseClickListener(BaseVideoView baseVideoView) {
            this.baseVideoView = baseVideoView;
        }
    }
}
