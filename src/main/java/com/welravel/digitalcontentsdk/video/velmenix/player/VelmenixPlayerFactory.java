/*
 * Builds a ready player for a layout and parameters; the controller calls it once for each loaded
 * video.
 */
package com.welravel.digitalcontentsdk.video.velmenix.player;

import com.welravel.digitalcontentsdk.video.velmenix.model.VelmenixPlayParams;
import com.velmenix.android.VelmenixPlayerLayout;
import com.velmenix.android.VelmenixPlayer;

public interface VelmenixPlayerFactory {
    VelmenixPlayer createPlayer(VelmenixPlayerLayout layout, VelmenixPlayParams velmenixPlayParameters);
}
