package com.welravel.digitalcontentsdk.video.velmenix.messages;

import androidx.annotation.Keep;

import com.welravel.digitalcontentsdk.video.velmenix.model.VelmenixPlayParams;
import com.velmenix.android.VelmenixPlayer;

@Keep
public class PlayStarted extends PlayerMessage {
    public PlayStarted(VelmenixPlayParams velmenixPlayParams, VelmenixPlayer.State playerState) {
        // A start carries no error, so getVelmenixException always returns null for this message.
        super(velmenixPlayParams, playerState, null);
    }

    public static void postMessage(VelmenixPlayParams velmenixPlayParams, VelmenixPlayer.State playerState) {
        new PlayStarted(velmenixPlayParams, playerState).post();
    }

}
