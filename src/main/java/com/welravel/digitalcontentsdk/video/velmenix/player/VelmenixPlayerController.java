/*
 * Drives one VelmenixPlayer at a time for a layout. loadVideo tears down any previous player, has
 * a factory build a new one, and registers this object as its observer. Each notification is first
 * republished as a typed message by dispatchEvent, then used in update to show or hide errors
 * through the PlayerErrorHandler when the parameters ask for it. The player and playParams fields
 * are shared by all methods. Most methods do nothing without a player, but play and seek require
 * loadVideo to have run.
 */
package com.welravel.digitalcontentsdk.video.velmenix.player;

import android.view.View;

import app.video.player.resources.R;
import com.welravel.digitalcontentsdk.video.velmenix.messages.AdCompleted;
import com.welravel.digitalcontentsdk.video.velmenix.messages.AdStarted;
import com.welravel.digitalcontentsdk.video.velmenix.messages.ErrorNotification;
import com.welravel.digitalcontentsdk.video.velmenix.messages.PlayCompleted;
import com.welravel.digitalcontentsdk.video.velmenix.messages.PlayerExceptionMessage;
import com.welravel.digitalcontentsdk.video.velmenix.messages.PlayerStateMessage;
import com.welravel.digitalcontentsdk.video.velmenix.messages.PlayStarted;
import com.welravel.digitalcontentsdk.video.velmenix.messages.PlayStateChanged;
import com.welravel.digitalcontentsdk.video.velmenix.model.VelmenixPlayParams;
import com.velmenix.android.VelmenixPlayerLayout;
import com.velmenix.android.playback3.ImaAdsSettings;
import com.velmenix.android.playback3.ImaManager;
import com.velmenix.android.VelmenixException;
import com.velmenix.android.PlayerNotification;
import com.velmenix.android.VelmenixPlayer;

import java.util.Observable;
import java.util.Observer;

public class VelmenixPlayerController implements Observer {
    private VelmenixPlayer player;
    private VelmenixPlayerLayout layout;
    private PlayerErrorHandler errorHandler;
    private VelmenixPlayParams playParams;

    public VelmenixPlayerController(VelmenixPlayerLayout layout, PlayerErrorHandler errorHandler) {
        this.layout = layout;
        this.errorHandler = errorHandler;
    }

    /**
     * Maps a notification name to its message type, passing the current state and, for error and
     * ad events, the player's error; unlisted names post nothing.
     */
    private void dispatchEvent(String name) {
        VelmenixPlayer.State state = player.getState();
        VelmenixException playerError = player.getError();

        switch (name) {
            case "playCompleted":
                PlayCompleted.postMessage(playParams, state);
                break;
            case "playStarted":
                PlayStarted.postMessage(playParams, state);
                break;
            case "stateChanged":
                PlayStateChanged.postMessage(playParams, state);
                break;
            case "error":
                ErrorNotification.postMessage(playParams, state, playerError);
                break;
            case "adStarted":
                AdStarted.postMessage(playParams, state, playerError);
                break;
            case "adSkipped":
                PlayerExceptionMessage.postMessage(playParams, state, playerError);
                break;
            case "adCompleted":
                AdCompleted.postMessage(playParams, state, playerError);
                break;
            case "seekCompleted":
                PlayerStateMessage.postMessage(playParams, state);
                break;
            default:
                break;
        }
    }

    /**
     * Suspends the old player, detaches its video view, removes any error view left in the layout
     * and drops all observers, so its later events no longer reach update.
     */
    private void resetPlayer() {
        if (player != null) {
            player.suspend();
            player.removeVideoView();

            final View errorView = layout.findViewById(R.id.errorView);
            if (errorView != null) {
                layout.removeView(errorView);
            }
            clearObservers();
        }
    }

    public void clearObservers() {
        if (player != null) player.deleteObservers();
    }

    /**
     * Starts playback before seeking; no null check, so a player must already be loaded.
     */
    public void seek(int milliseconds) {
        play();
        player.seek(milliseconds);
    }

    /**
     * Reset must come first so the old player is detached before the field is replaced.
     */
    public void loadVideo(VelmenixPlayerFactory playerFactory, VelmenixPlayParams velmenixPlayParameters) {
        resetPlayer();
        player = playerFactory.createPlayer(layout, velmenixPlayParameters);
        player.setEmbedCode(velmenixPlayParameters.getEmbedCode());
        player.addObserver(this);

        // Set after the observer is attached; update reads it, so events must arrive after this
        // line.
        playParams = velmenixPlayParameters;
        // IMA ads are set up only when ads are enabled and an override URL is given; the locale
        // and tag parameters are optional extras.
        if (velmenixPlayParameters.isAdEnabled() && velmenixPlayParameters.getAdOverrideUrl() != null) {
            ImaAdsSettings.Builder adsSettingsBuilder = new ImaAdsSettings.Builder();

            if (velmenixPlayParameters.getLocaleCountryCode() != null) {
                adsSettingsBuilder.setLocaleCountryCode(velmenixPlayParameters.getLocaleCountryCode());
            }

            ImaManager imaManagedAds = new ImaManager(player, adsSettingsBuilder.build());
            imaManagedAds.setAdUrlOverride(velmenixPlayParameters.getAdOverrideUrl());

            if (velmenixPlayParameters.getAdTagParameters() != null)
                imaManagedAds.setAdTagParameters(velmenixPlayParameters.getAdTagParameters());
        }
    }

    public void setFullscreen(boolean fullscreen) {
        if (player != null) {
            player.setFullscreen(fullscreen);
        }
    }

    /**
     * Returns 0 when no player is loaded, and getState returns null in the same case.
     */
    public int getPlayheadTime() {
        return player != null ? player.getPlayheadTime() : 0;
    }

    public VelmenixPlayer.State getState() {
        return player != null ? player.getState() : null;
    }

    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    public void play() {
        player.play();
    }

    public void resume() {
        if (player != null) {
            player.resume();
        }
    }

    public void suspend() {
        if (player != null) {
            player.suspend();
        }
    }

    /**
     * Destroys and releases the player, then clears the field so the null-guarded methods become
     * no-ops until the next loadVideo.
     */
    public void release() {
        if (player != null) {
            player.destroy();
            player.release();
            player = null;
        }
    }

    /**
     * Runs for every notification from the observed player; unknown objects become a name that
     * dispatchEvent and the switch below ignore.
     */
    @Override
    public void update(Observable observable, Object eventObject) {
        String eventName = PlayerNotification.getNameOrUnknown(eventObject);
        dispatchEvent(eventName);

        String error;
        switch (eventName) {
            case "playStarted":
                if (playParams.isHandlePlayerErrors()) {
                    errorHandler.hideError();
                }
                break;
            case "stateChanged":
                // A state change clears the error only once the player is actually PLAYING.
                if (player.getState() == VelmenixPlayer.State.PLAYING && playParams.isHandlePlayerErrors()) {
                    errorHandler.hideError();
                }
                break;
            case "error":
                // Starts from the generic string resource and replaces it with the player's own
                // error text when one exists.
                error = errorHandler.getContext().getString(R.string.playerError);
                if (player.getError() != null) {
                    error = player.getError().toString();
                }
                if (playParams.isHandlePlayerErrors()) {
                    errorHandler.showError(error);
                }
                break;
            default:
                break;
        }
    }
}
