/*
 * Message carrying the play parameters and the new player state, with no exception slot.
 */
package com.welravel.digitalcontentsdk.video.velmenix.messages;

import androidx.annotation.Keep;

import com.welravel.digitalcontentsdk.video.velmenix.model.VelmenixPlayParams;
import com.velmenix.android.VelmenixPlayer;

@Keep
public class PlayStateChanged extends PlayerMessage {
    public PlayStateChanged(VelmenixPlayParams velmenixPlayParams, VelmenixPlayer.State playerState) {
        // No exception is stored, so receivers read only getPlayerState or isPlaying.
        super(velmenixPlayParams, playerState, null);
    }

    public static void postMessage(VelmenixPlayParams velmenixPlayParams, VelmenixPlayer.State playerState) {
        new PlayStateChanged(velmenixPlayParams, playerState).post();
    }

}
