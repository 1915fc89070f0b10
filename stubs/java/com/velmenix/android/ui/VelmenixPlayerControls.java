// Stand-in for the bundled player SDK's controls interface (com.velmenix.android.ui): a control
// overlay observes its player.
package com.velmenix.android.ui;

import com.velmenix.android.VelmenixPlayer;
import com.velmenix.android.VelmenixPlayerLayout;

import java.util.Observer;

public interface VelmenixPlayerControls extends Observer {
    int bottomBarOffset();

    int topBarOffset();

    void hide();

    void show();

    boolean isShowing();

    void release();

    void setFullscreenButtonShowing(boolean showing);

    void setVelmenixPlayer(VelmenixPlayer player);

    void setParentLayout(VelmenixPlayerLayout layout);

    void setVisible(boolean visible);
}
