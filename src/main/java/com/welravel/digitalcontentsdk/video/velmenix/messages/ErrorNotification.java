/*
 * Error message carrying the play parameters, the player state and the exception that
 * PlayerMessage stores. It differs from its siblings only by type.
 */
package com.welravel.digitalcontentsdk.video.velmenix.messages;

import androidx.annotation.Keep;

import com.welravel.digitalcontentsdk.video.velmenix.model.VelmenixPlayParams;
import com.velmenix.android.VelmenixException;
import com.velmenix.android.VelmenixPlayer;

@Keep
public class ErrorNotification extends PlayerMessage {
    public ErrorNotification(VelmenixPlayParams velmenixPlayParams, VelmenixPlayer.State playerState, VelmenixException velmenixException) {
        super(velmenixPlayParams, playerState, velmenixException);
    }

    /**
     * Posts the message with no null check, so an ErrorNotification can hold a null exception.
     */
    public static void postMessage(VelmenixPlayParams velmenixPlayParams, VelmenixPlayer.State playerState, VelmenixException velmenixException) {
        new ErrorNotification(velmenixPlayParams, playerState, velmenixException).post();
    }

}
