/*
 * Frame layout that inflates a player surface and an error panel, then builds a controller over
 * the surface and forwards every playback call to it. The view passes itself to the controller as
 * its error handler, so the controller reports failures back through showError and hideError,
 * which toggle the error panel. Construction only wires views and the controller; initialise then
 * hands the play parameters and player factory to the controller to load the video.
 */
package com.welravel.digitalcontentsdk.video.velmenix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;

import com.welravel.digitalcontentsdk.video.velmenix.model.VelmenixPlayParams;
import com.welravel.digitalcontentsdk.video.velmenix.player.VelmenixPlayerController;
import com.welravel.digitalcontentsdk.video.velmenix.player.VelmenixPlayerFactory;
import com.welravel.digitalcontentsdk.video.velmenix.player.PlayerErrorHandler;
import com.velmenix.android.VelmenixPlayerLayout;
import com.velmenix.android.VelmenixPlayer;

import app.sdk.video.res.ids.LayoutIds;
import app.sdk.video.res.ids.StringIds;
import app.res.ids.ViewIds;

public class VelmenixPlayerView extends FrameLayout implements PlayerErrorHandler {

    private VelmenixPlayerFactory playerFactory;
    private VelmenixPlayerController playerController;

    private LinearLayout videoPlaybackErrorContainer;
    private TextView videoPlaybackErrorText;

    //region Constructors
    public VelmenixPlayerView(Context context) {
        super(context);
        init(context);
    }

    public VelmenixPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VelmenixPlayerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }
    //endregion

    private void init(Context context) {
        // Inflated with attachToRoot true, so the layout's views become children of this frame and
        // are found through the returned view.
        View view = LayoutInflater.from(context).inflate(LayoutIds.velmenixPlayerView, this, true);
        VelmenixPlayerLayout velmenixPlayerLayout = view.findViewById(ViewIds.velmenixPlayerLayout);
        videoPlaybackErrorContainer = view.findViewById(ViewIds.videoPlaybackErrorContainer);
        videoPlaybackErrorText = view.findViewById(ViewIds.videoPlaybackErrorText);
        // The controller exists from construction onward, so the forwarding methods below reach it
        // even before initialise is called.
        playerController = new VelmenixPlayerController(velmenixPlayerLayout, this);
    }

    /**
     * Stores the factory on this view and passes it, with the parameters, to the controller's
     * loadVideo.
     */
    public void initialise(VelmenixPlayParams velmenixPlayParams, VelmenixPlayerFactory velmenixPlayerFactory) {
        this.playerFactory = velmenixPlayerFactory;
        playerController.loadVideo(velmenixPlayerFactory, velmenixPlayParams);
    }

    private boolean isPlayerNotReady() {
        return playerController.getState() != VelmenixPlayer.State.INIT
                && playerController.getState() != VelmenixPlayer.State.LOADING
                && playerController.getState() != VelmenixPlayer.State.READY
                && playerController.getState() != VelmenixPlayer.State.PLAYING
                && playerController.getState() != VelmenixPlayer.State.PAUSED;
    }

    public void play() {
        playerController.play();
    }

    /**
     * Forwards the position to the controller's seek only; it does not call play.
     */
    public void play(int position) {
        playerController.seek(position);
    }

    public void pause() {
        playerController.pause();
    }

    public void suspend() {
        playerController.suspend();
    }

    public void resume() {
        playerController.resume();
    }

    public void setFullscreen(boolean fullscreen) {
        playerController.setFullscreen(fullscreen);
    }

    @Keep
    public VelmenixPlayer.State getPlayerState() {
        return playerController.getState();
    }

    public int getCurrentPosition() {
        return playerController.getPlayheadTime();
    }

    public void release() {
        playerController.release();
    }

    /**
     * Only clears the controller's observers; release is a separate call.
     */
    public void destroy() {
        playerController.clearObservers();
    }

    private void showErrorMessage(String errorMessage) {
        // The text comes from a fixed string resource, then the container is made visible.
        videoPlaybackErrorText.setText(getContext().getString(StringIds.videoPlaybackError));
        videoPlaybackErrorContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String errorMessage) {
        showErrorMessage(errorMessage);
    }

    @Override
    public void hideError() {
        // GONE also removes the panel from layout, so it takes no space while hidden.
        videoPlaybackErrorContainer.setVisibility(View.GONE);
    }

}
