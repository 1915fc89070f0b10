/*
 * Message carrying the play parameters, the player state and a player exception. Unlike most of
 * its siblings it has no Keep annotation, but otherwise it is built and posted the same way.
 */
package com.welravel.digitalcontentsdk.video.velmenix.messages;

import com.welravel.digitalcontentsdk.video.velmenix.model.VelmenixPlayParams;
import com.velmenix.android.VelmenixException;
import com.velmenix.android.VelmenixPlayer;

public class PlayerExceptionMessage extends PlayerMessage {
    public PlayerExceptionMessage(VelmenixPlayParams velmenixPlayParams, VelmenixPlayer.State playerState, VelmenixException velmenixException) {
        super(velmenixPlayParams, playerState, velmenixException);
    }

    /**
     * Passes every argument through as given and calls the inherited post().
     */
    public static void postMessage(VelmenixPlayParams velmenixPlayParams, VelmenixPlayer.State playerState, VelmenixException velmenixException) {
        new PlayerExceptionMessage(velmenixPlayParams, playerState, velmenixException).post();
    }

}
