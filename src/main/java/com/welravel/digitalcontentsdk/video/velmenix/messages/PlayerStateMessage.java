/*
 * Message carrying the play parameters and a player state; its exception is always null.
 */
package com.welravel.digitalcontentsdk.video.velmenix.messages;

import com.welravel.digitalcontentsdk.video.velmenix.model.VelmenixPlayParams;
import com.velmenix.android.VelmenixPlayer;

public class PlayerStateMessage extends PlayerMessage {
    public PlayerStateMessage(VelmenixPlayParams velmenixPlayParams, VelmenixPlayer.State playerState) {
        super(velmenixPlayParams, playerState, null);
    }

    /**
     * Builds and posts in one call with both arguments as given.
     */
    public static void postMessage(VelmenixPlayParams velmenixPlayParams, VelmenixPlayer.State playerState) {
        new PlayerStateMessage(velmenixPlayParams, playerState).post();
    }

}
