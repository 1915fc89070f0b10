/*
 * Ad-completed message that adds nothing to PlayerMessage but its own type, which is what lets
 * receivers pick it out. It carries the play parameters, the player state and an exception that
 * may be null.
 */
package com.welravel.digitalcontentsdk.video.velmenix.messages;

import androidx.annotation.Keep;

import com.welravel.digitalcontentsdk.video.velmenix.model.VelmenixPlayParams;
import com.velmenix.android.VelmenixException;
import com.velmenix.android.VelmenixPlayer;

/**
 * Keep stops code shrinking from stripping this class.
 */
@Keep
public class AdCompleted extends PlayerMessage {
    public AdCompleted(VelmenixPlayParams velmenixPlayParams, VelmenixPlayer.State playerState, VelmenixException velmenixException) {
        super(velmenixPlayParams, playerState, velmenixException);
    }

    /**
     * Builds the message and hands it to the inherited post() in one call.
     */
    public static void postMessage(VelmenixPlayParams velmenixPlayParams, VelmenixPlayer.State playerState, VelmenixException velmenixException) {
        new AdCompleted(velmenixPlayParams, playerState, velmenixException).post();
    }

}
