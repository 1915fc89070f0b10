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
 * Variant factory that reuses one inline controls object while the player and layout stay the
 * same. Its non-switching layout controller does not change the layout on fullscreen; it only
 * records the flag and posts a FullScreenEvent for others to handle. The switching path and the
 * player options are inherited unchanged.
 */
@Keep
public class VideoExperiencePlayerFactory extends DefaultPlayerFactory {

    /**
     * Held weakly so this cache does not keep the controls alive; once they are collected, the
     * next call builds new ones.
     */
    private WeakReference<DefaultVelmenixPlayerInlineControls> controls;

    /**
     * The player and layout the cached controls were built with, held weakly as well.
     */
    private WeakReference<VelmenixPlayer> controlsPlayer;
    private WeakReference<VelmenixPlayerLayout> controlsLayout;

    @Override
    protected AbstractDefaultVelmenixPlayerControls createInlinePlayerControls(VelmenixPlayer player, VelmenixPlayerLayout layout, VelmenixPlayParams velmenixPlayParameters) {
        // A cached instance is reused only for the same player and layout it was built with.
        DefaultVelmenixPlayerInlineControls cached = controls == null ? null : controls.get();
        // The three references are always assigned together, so a non-null cached value means both
        // companions are set as well.
        if (cached == null || controlsPlayer.get() != player || controlsLayout.get() != layout) {
            cached = new DefaultVelmenixPlayerInlineControls(player, layout, R.layout.inlineControls);
            controls = new WeakReference<>(cached);
            controlsPlayer = new WeakReference<>(player);
            controlsLayout = new WeakReference<>(layout);
        }
        return cached;
    }

    @Override
    protected AbstractVelmenixPlayerLayoutController createLayoutController(VelmenixPlayer player, VelmenixPlayerLayout layout, VelmenixPlayParams velmenixPlayParameters) {
        // Used only when the fullscreen button is hidden; the fullscreen state is tracked here
        // rather than by the base controller.
        return new OptimizedVelmenixPlayerLayoutController(layout, player, AbstractVelmenixPlayerLayoutController.DefaultControlStyle.NONE) {

            private boolean fullscreen;

            @Override
            protected void doFullscreenChange(boolean fullscreen) {
                this.fullscreen = fullscreen;
                // Records the new state before posting, so listeners that call isFullscreen
                // already see the new value.
                FullScreenEvent.postMessage(fullscreen);
            }

            @Override
            public boolean isFullscreen() {
                return fullscreen;
            }
        };
    }
}
