package com.welravel.digitalcontentsdk.video.velmenix.player;

import androidx.annotation.Keep;

import app.video.player.resources.R;
import com.welravel.digitalcontentsdk.video.velmenix.model.VelmenixPlayParams;
import com.welravel.digitalcontentsdk.video.velmenix.ui.AbstractDefaultVelmenixPlayerControls;
import com.welravel.digitalcontentsdk.video.velmenix.ui.DefaultVelmenixPlayerInlineControls;
import com.welravel.digitalcontentsdk.video.velmenix.ui.FullscreenLayoutController;
import com.welravel.digitalcontentsdk.video.velmenix.ui.OptimizedVelmenixPlayerLayoutController;
import com.velmenix.android.VelmenixPlayerLayout;
import com.velmenix.android.a1;
import com.velmenix.android.c0;
import com.velmenix.android.r0;

/**
 * Builds a player and its layout controller. Subclasses change the layout controller or controls
 * by overriding the protected create methods.
 */
@Keep
public class DefaultPlayerFactory implements VelmenixPlayerFactory {

    @Override
    public final r0 createPlayer(VelmenixPlayerLayout layout, VelmenixPlayParams velmenixPlayParameters) {
        // Stays null when content is not protected, so the player is built without a token
        // provider.
        EmbedTokenProvider embedTokenProvider = null;
        if (velmenixPlayParameters.isContentProtected()) {
            // The API key and secret are read only for protected content.
            c0 signer = new c0(velmenixPlayParameters.getApiKey(), velmenixPlayParameters.getSecret());
            embedTokenProvider = new EmbedTokenProvider(velmenixPlayParameters.getProviderCode(), signer);
        }
        com.velmenix.android.c2.c.b optionsBuilder = new com.velmenix.android.c2.c.b();
        optionsBuilder.e(true);
        optionsBuilder.b(true);
        optionsBuilder.d(false);
        optionsBuilder.c(true);
        com.velmenix.android.c2.c pcfg = optionsBuilder.a();
        r0 player = new r0(velmenixPlayParameters.getProviderCode(), new a1(velmenixPlayParameters.getDomain()), embedTokenProvider, pcfg);
        player.n(true);
        com.velmenix.android.ui.c offlineController;
        // A visible fullscreen button selects the switching controller. Otherwise the plain layout
        // controller is used.
        if (velmenixPlayParameters.isFullScreenButtonVisible()) {
            offlineController = createSwitchingLayoutController(player, layout, velmenixPlayParameters);
        } else {
            offlineController = createLayoutController(player, layout, velmenixPlayParameters);
        }
        AbstractDefaultVelmenixPlayerControls controller = createInlinePlayerControls(player, layout, velmenixPlayParameters);
        // One controls instance serves both inline and fullscreen modes.
        offlineController.setInlineControls(controller);
        offlineController.setFullscreenControls(controller);
        // The starting fullscreen state and the button visibility come straight from the
        // parameters.
        offlineController.setFullscreen(velmenixPlayParameters.isFullScreenEnabled());
        offlineController.setFullscreenButtonShowing(velmenixPlayParameters.isFullScreenButtonVisible());
        // Only the player is returned. The caller never receives the layout controller.
        return player;
    }

    protected com.velmenix.android.ui.c createLayoutController(r0 player, VelmenixPlayerLayout layout, VelmenixPlayParams velmenixPlayParameters) {
        return new OptimizedVelmenixPlayerLayoutController(layout, player, com.velmenix.android.ui.c.d_2.NONE);
    }

    protected AbstractDefaultVelmenixPlayerControls createInlinePlayerControls(r0 player, VelmenixPlayerLayout layout, VelmenixPlayParams velmenixPlayParameters) {
        return new DefaultVelmenixPlayerInlineControls(player, layout, R.layout.inlineControls);
    }

    protected com.velmenix.android.ui.c createSwitchingLayoutController(r0 player, VelmenixPlayerLayout layout, VelmenixPlayParams velmenixPlayParams) {
        return new FullscreenLayoutController(layout, player, com.velmenix.android.ui.c.d_2.NONE);
    }

}
