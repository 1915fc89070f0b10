/*
 * Shared base for the player messages: it holds the play parameters, player state and exception,
 * and sets each once in the constructor. Subclasses that report no error pass null for the
 * exception, and every subclass posts through the post() it inherits from ValueMessage.
 */
package com.welravel.digitalcontentsdk.video.velmenix.messages;

import com.welravel.digitalcontentsdk.video.velmenix.model.VelmenixPlayParams;
import com.velmenix.android.VelmenixException;
import com.velmenix.android.VelmenixPlayer;

import app.bus.core.ValueMessage;

public abstract class PlayerMessage extends ValueMessage {

    private final VelmenixException velmenixException;
    private final VelmenixPlayParams velmenixPlayParams;
    private final VelmenixPlayer.State playerState;

    /**
     * Protected, so only subclasses create instances. No argument is checked, so any of the three
     * may be null.
     */
    protected PlayerMessage(VelmenixPlayParams velmenixPlayParams, VelmenixPlayer.State velmenixPlayerState, VelmenixException velmenixException) {
        this.velmenixPlayParams = velmenixPlayParams;
        this.playerState = velmenixPlayerState;
        this.velmenixException = velmenixException;
    }

    public VelmenixException getVelmenixException() {
        return velmenixException;
    }

    public VelmenixPlayParams getVelmenixPlayParams() {
        return velmenixPlayParams;
    }

    public VelmenixPlayer.State getPlayerState() {
        return playerState;
    }

    /**
     * Compares by identity with the PLAYING constant; a null state gives false rather than
     * throwing.
     */
    public boolean isPlaying() {
        return playerState == VelmenixPlayer.State.PLAYING;
    }


}
