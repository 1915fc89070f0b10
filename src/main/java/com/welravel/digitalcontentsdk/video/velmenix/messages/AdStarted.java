/*
 * Ad-started message that is identical in content to its siblings: play parameters, player state
 * and an optional exception, all stored by PlayerMessage. Only its class sets it apart.
 */
package com.welravel.digitalcontentsdk.video.velmenix.messages;

import androidx.annotation.Keep;

import com.welravel.digitalcontentsdk.video.velmenix.model.VelmenixPlayParams;
import com.velmenix.android.VelmenixException;
import com.velmenix.android.VelmenixPlayer;

@Keep
public class AdStarted extends PlayerMessage {
    public AdStarted(VelmenixPlayParams velmenixPlayParams, VelmenixPlayer.State playerState, VelmenixException velmenixException) {
        super(velmenixPlayParams, playerState, velmenixException);
    }

    /**
     * Builds and posts in one call, passing every argument through unchanged, null included.
     */
    public static void postMessage(VelmenixPlayParams velmenixPlayParams, VelmenixPlayer.State playerState, VelmenixException velmenixException) {
        new AdStarted(velmenixPlayParams, playerState, velmenixException).post();
    }
}
