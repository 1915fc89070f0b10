/*
 * Play-completed message that holds only the play parameters and player state.
 */
package com.welravel.digitalcontentsdk.video.velmenix.messages;

import androidx.annotation.Keep;

import com.welravel.digitalcontentsdk.video.velmenix.model.VelmenixPlayParams;
import com.velmenix.android.VelmenixPlayer;

@Keep
public class PlayCompleted extends PlayerMessage {
    public PlayCompleted(VelmenixPlayParams velmenixPlayParams, VelmenixPlayer.State playerState) {
        // Passing null here means getVelmenixException always returns null for this type.
        super(velmenixPlayParams, playerState, null);
    }

    public static void postMessage(VelmenixPlayParams velmenixPlayParams, VelmenixPlayer.State playerState) {
        new PlayCompleted(velmenixPlayParams, playerState).post();
    }

}
