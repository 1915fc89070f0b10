package com.velmenix.android.player;

import com.velmenix.android.PlayerController;
import com.velmenix.android.PlayerError;
import com.velmenix.android.playback2.Lifecycle;
import com.velmenix.android.model.Track;

import java.util.Observable;
import java.util.Set;

/**
 * Basic skeleton class for Players, wires up boilerplate.
 * 
 */
public class BasePlayer extends Observable implements Player, Lifecycle {

    /**
     * Base class whose methods do nothing and return false or 0 until a subclass overrides them.
     */
    protected PlayerController media = null;
    protected PlayerError error = null;

    protected PlayerView view = null;

    protected int duration = 0;

    protected PlayerController.State state = PlayerController.State.INIT;

    /**
     * Protected, so only subclasses can create instances.
     */
    protected BasePlayer() {
    }

    public PlayerController getMedia() {
        return media;
    }

    /**
     * Always BASIC unless a subclass overrides it.
     */
    public PlayerController.Type getType() {
        return PlayerController.Type.BASIC;
    }

    @Override
    public PlayerError getError() {
        return error;
    }

    public void setError(PlayerError error) {
        this.error = error;
    }

    @Override
    public PlayerController.State getState() {
        return state;
    }

    public void setMedia(PlayerController media) {
        this.media = media;
    }

    @Override
    public void prepare() {
        // Override
    }

    /**
     * Load the asset with a url.
     * The url will be launched directly on the player.
     * @param url
     */
    @Override
    public void load(String url) {
        // Override
    }

    @Override
    public void pause() {
        // override
    }

    @Override
    public void destroy() {
        // override
    }

    @Override
    public void pause2() {
        // override
    }

    @Override
    public void resume() {
        // override
    }

    @Override
    public boolean isSeekable() {
        // override
        return false;
    }

    @Override
    public void seekTo(int position) {
        // override
    }

    @Override
    public void stop() {
        // override
    }

    @Override
    public int getCurrentTime() {
        // override
        return 0;
    }

    @Override
    public int getDuration() {
        // override
        return 0;
    }

    public boolean isReady() {
        // override
        return false;
    }

    @Override
    public boolean isBuffering() {
        // override
        return false;
    }

    @Override
    public boolean isPlaying() {
        // override
        return false;
    }

    @Override
    public void setVolume(float volume) {
        // override
    }

    public void setMuted(boolean mute) {
        // override
    }

    public void setSpeed(float speed) {
        // override
    }

    public void setTracks(PlayerController video, Set<Track> tracks) {
        // override
    }

    @Override
    public int getBufferedPercent() {
        // override
        return 0;
    }

    @Override
    public int getPosition() {
        // override
        return 0;
    }

    /**
     * Allow sub-classes to react to player events.
     * @param event
     * @param state
     */
    public void handleEvent(int event, PlayerController.State state) {
        // override
    }

    /**
     * When the current state changes, notify observers.
     * @param state
     */
    protected void setState(PlayerController.State state) {
        // Keeps the previous state so the event can carry both the old and the new value.
        PlayerController.State oldState = this.state;
        // Observers are notified only when the state really changes. Setting the same state again
        // sends nothing.
        if (oldState == state) { return; }
        this.state = state;
        // Observable.notifyObservers does nothing unless the changed flag is set first.
        super.setChanged();
        super.notifyObservers(PlayerEvents.stateChangedEvent(oldState, this.state));
    }
}
