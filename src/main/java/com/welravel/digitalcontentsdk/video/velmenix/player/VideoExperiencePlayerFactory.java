package com.welravel.digitalcontentsdk.video.velmenix.player;

import androidx.annotation.Keep;

import app.video.player.resources.R;
import com.welravel.digitalcontentsdk.video.velmenix.messages.FullScreenEvent;
import com.welravel.digitalcontentsdk.video.velmenix.model.VelmenixPlayParams;
import com.welravel.digitalcontentsdk.video.velmenix.ui.AbstractDefaultVelmenixPlayerControls;
import com.welravel.digitalcontentsdk.video.velmenix.ui.DefaultVelmenixPlayerInlineControls;
import com.welravel.digitalcontentsdk.video.velmenix.ui.OptimizedVelmenixPlayerLayoutController;
import com.velmenix.android.VelmenixPlayerLayout;
import com.velmenix.android.VelmenixPlayer;
import com.velmenix.android.ui.AbstractVelmenixPlayerLayoutController;

import java.lang.ref.WeakReference;

/**
 * A variant that reuses one inline controls instance and reports fullscreen changes through
 * FullScreenEvent.
 */
@Keep
public class VideoExperiencePlayerFactory extends DefaultPlayerFactory {

    /**
     * Held weakly, so a new instance is built once the previous one has been collected.
     */
    private WeakReference<DefaultVelmenixPlayerInlineControls> controls;

    @Override
    protected AbstractDefaultVelmenixPlayerControls createInlinePlayerControls(VelmenixPlayer player, VelmenixPlayerLayout layout, VelmenixPlayParams velmenixPlayParameters) {
        // A cached instance keeps the player and layout it was first built with. The arguments
        // passed here are ignored while it lives.
        if (controls == null || controls.get() == null) {
            controls = new WeakReference<>(new DefaultVelmenixPlayerInlineControls(player, layout, R.layout.inlineControls));
        }
        return controls.get();
    }

    @Override
    protected AbstractVelmenixPlayerLayoutController createLayoutController(VelmenixPlayer player, VelmenixPlayerLayout layout, VelmenixPlayParams velmenixPlayParameters) {
        return new OptimizedVelmenixPlayerLayoutController(layout, player, AbstractVelmenixPlayerLayoutController.DefaultControlStyle.NONE) {

            private boolean fullscreen;

            @Override
            protected void doFullscreenChange(boolean fullscreen) {
                // This only records and posts the change. isFullscreen reports this flag.
                this.fullscreen = fullscreen;
                FullScreenEvent.postMessage(fullscreen);
            }

            @Override
            public boolean isFullscreen() {
                return fullscreen;
            }
        };
    }
}
