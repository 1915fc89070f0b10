// Stand-in for the bundled player SDK's player (com.velmenix.android; its core classes are not in
// the tree). It plays nothing: it takes the embed code, asks the embed token generator for a token
// when it has one (an empty token fails with ERROR_AUTHORIZATION_FAILED), keeps a state and a
// playhead, and notifies its observers as the app's controller expects: "stateChanged" on each
// change of state, "playStarted" when an item first plays, "seekCompleted", "playCompleted" when a
// seek reaches the end of a known duration, and "error".
package com.velmenix.android;

import com.velmenix.android.ui.AbstractVelmenixPlayerLayoutController;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Set;

public class VelmenixPlayer extends Observable {
    public enum State {
        INIT,
        LOADING,
        READY,
        PLAYING,
        PAUSED,
        COMPLETED,
        SUSPENDED,
        ERROR
    }

    public enum SeekStyle {
        NONE,
        BASIC,
        ENHANCED
    }

    private final String providerCode;
    private final PlayerDomain domain;
    private final EmbedTokenGenerator embedTokenGenerator;
    private final Options options;
    private AbstractVelmenixPlayerLayoutController layoutController;
    private State state = State.INIT;
    private State stateBeforeSuspend = State.INIT;
    private VelmenixException error;
    private String embedCode;
    private String embedToken;
    private boolean playStarted;
    private boolean keepScreenOn;
    private int playheadTime;
    private int duration;

    public VelmenixPlayer(String providerCode, PlayerDomain domain, EmbedTokenGenerator embedTokenGenerator,
            Options options) {
        this.providerCode = providerCode;
        this.domain = domain;
        this.embedTokenGenerator = embedTokenGenerator;
        this.options = options;
    }

    public void setKeepScreenOn(boolean keepScreenOn) {
        this.keepScreenOn = keepScreenOn;
    }

    public void setLayoutController(AbstractVelmenixPlayerLayoutController layoutController) {
        this.layoutController = layoutController;
    }

    /** Loads the item; false when it cannot be played (no code, or its token was refused). */
    public boolean setEmbedCode(String embedCode) {
        this.embedCode = embedCode;
        this.embedToken = null;
        this.error = null;
        this.playStarted = false;
        this.playheadTime = 0;
        if (embedCode == null || embedCode.isEmpty()) {
            fail(VelmenixException.Code.ERROR_CONTENT_TREE_INVALID, "No embed code");
            return false;
        }
        setState(State.LOADING);
        if (embedTokenGenerator == null) {
            setState(State.READY);
        } else {
            embedTokenGenerator.getTokenForEmbedCodes(Collections.singletonList(embedCode), token -> {
                if (token == null || token.isEmpty()) {
                    fail(VelmenixException.Code.ERROR_AUTHORIZATION_FAILED, "No embed token for " + embedCode);
                } else {
                    embedToken = token;
                    setState(State.READY);
                }
            });
        }
        return state != State.ERROR;
    }

    public String getEmbedCode() {
        return embedCode;
    }

    public String getEmbedToken() {
        return embedToken;
    }

    public void play() {
        if (state == State.READY || state == State.PAUSED || state == State.COMPLETED || state == State.SUSPENDED) {
            if (state == State.COMPLETED) {
                playheadTime = 0;
            }
            setState(State.PLAYING);
            if (!playStarted) {
                playStarted = true;
                notify("playStarted", null);
            }
        }
    }

    public void pause() {
        if (state == State.PLAYING) {
            setState(State.PAUSED);
        }
    }

    public void suspend() {
        if (state != State.INIT && state != State.ERROR && state != State.SUSPENDED) {
            stateBeforeSuspend = state;
            setState(State.SUSPENDED);
        }
    }

    public void resume() {
        if (state == State.SUSPENDED) {
            setState(stateBeforeSuspend);
        }
    }

    /** Drops the video surface; the stand-in draws none. */
    public void removeVideoView() {
    }

    public void destroy() {
        layoutController = null;
        embedToken = null;
    }

    public void release() {
        deleteObservers();
    }

    public void seek(int milliseconds) {
        playheadTime = Math.max(0, milliseconds);
        notify("seekCompleted", null);
        if (duration > 0 && playheadTime >= duration) {
            playheadTime = duration;
            setState(State.COMPLETED);
            notify("playCompleted", null);
        }
    }

    public void seekToPercent(int percent) {
        seek((int) ((long) duration * percent / 100));
    }

    public State getState() {
        return state;
    }

    public VelmenixException getError() {
        return error;
    }

    public boolean isPlaying() {
        return state == State.PLAYING;
    }

    public void setFullscreen(boolean fullscreen) {
        if (layoutController != null) {
            layoutController.setFullscreen(fullscreen);
        }
    }

    public boolean isFullscreen() {
        return layoutController != null && layoutController.isFullscreen();
    }

    public int getPlayheadTime() {
        return playheadTime;
    }

    /** In milliseconds; 0 while unknown (the stand-in loads no stream). */
    public int getDuration() {
        return duration;
    }

    public int getPlayheadPercentage() {
        return duration > 0 ? (int) ((long) playheadTime * 100 / duration) : 0;
    }

    public int getBufferPercentage() {
        return 0;
    }

    public Set<Integer> getCuePointsInPercentage() {
        return Collections.emptySet();
    }

    public SeekStyle getSeekStyle() {
        return SeekStyle.BASIC;
    }

    private void fail(VelmenixException.Code code, String message) {
        error = new VelmenixException(code, message);
        setState(State.ERROR);
        notify("error", null);
    }

    private void setState(State newState) {
        State oldState = state;
        if (oldState == newState) {
            return;
        }
        state = newState;
        Map<String, Object> data = new HashMap<>();
        data.put("oldState", oldState);
        data.put("newState", newState);
        notify("stateChanged", data);
    }

    private void notify(String name, Object data) {
        setChanged();
        notifyObservers(new PlayerNotification(name, data));
    }
}
