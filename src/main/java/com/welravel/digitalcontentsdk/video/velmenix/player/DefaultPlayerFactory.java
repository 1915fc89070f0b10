/*
 * Builds a configured VelmenixPlayer from play parameters. It attaches a token signer only for
 * protected content and applies a fixed set of player options. It then picks a layout controller
 * by whether the fullscreen button is shown, and gives one controls object both the inline and
 * fullscreen roles. The three protected hooks are the points where subclasses swap in other
 * controllers or controls, and createPlayer calls them in a set order.
 */
package com.welravel.digitalcontentsdk.video.velmenix.player;

import androidx.annotation.Keep;

import app.video.player.resources.R;
import com.welravel.digitalcontentsdk.video.velmenix.model.VelmenixPlayParams;
import com.welravel.digitalcontentsdk.video.velmenix.ui.AbstractDefaultVelmenixPlayerControls;
import com.welravel.digitalcontentsdk.video.velmenix.ui.DefaultVelmenixPlayerInlineControls;
import com.welravel.digitalcontentsdk.video.velmenix.ui.FullscreenLayoutController;
import com.welravel.digitalcontentsdk.video.velmenix.ui.OptimizedVelmenixPlayerLayoutController;
import com.velmenix.android.VelmenixPlayerLayout;
import com.velmenix.android.PlayerDomain;
import com.velmenix.android.EmbeddedSecureURLGenerator;
import com.velmenix.android.Options;
import com.velmenix.android.ui.AbstractVelmenixPlayerLayoutController;
import com.velmenix.android.VelmenixPlayer;

@Keep
public class DefaultPlayerFactory implements VelmenixPlayerFactory {

    @Override
    public final VelmenixPlayer createPlayer(VelmenixPlayerLayout layout, VelmenixPlayParams velmenixPlayParameters) {
        // Stays null for unprotected content, so the player is then built with no token generator.
        EmbedTokenProvider embedTokenProvider = null;
        if (velmenixPlayParameters.isContentProtected()) {
            // The API key and secret from the parameters sign the token URLs that
            // EmbedTokenProvider builds.
            EmbeddedSecureURLGenerator signer = new EmbeddedSecureURLGenerator(velmenixPlayParameters.getApiKey(), velmenixPlayParameters.getSecret());
            embedTokenProvider = new EmbedTokenProvider(velmenixPlayParameters.getProviderCode(), signer);
        }
        // These options are the same for every player and ignore the parameters: cue points, ad
        // and live controls on, no preloading.
        Options.Builder optionsBuilder = new Options.Builder();
        optionsBuilder.setShowCuePoints(true);
        optionsBuilder.setShowAdsControls(true);
        optionsBuilder.setPreloadContent(false);
        optionsBuilder.setShowLiveControls(true);
        Options pcfg = optionsBuilder.build();
        VelmenixPlayer player = new VelmenixPlayer(velmenixPlayParameters.getProviderCode(), new PlayerDomain(velmenixPlayParameters.getDomain()), embedTokenProvider, pcfg);
        player.setKeepScreenOn(true);
        AbstractVelmenixPlayerLayoutController offlineController;
        // A visible fullscreen button selects the switching controller; otherwise the hook for the
        // plain controller runs.
        if (velmenixPlayParameters.isFullScreenButtonVisible()) {
            offlineController = createSwitchingLayoutController(player, layout, velmenixPlayParameters);
        } else {
            offlineController = createLayoutController(player, layout, velmenixPlayParameters);
        }
        // The same controls instance is set as both inline and fullscreen controls, so switching
        // modes keeps one control set.
        AbstractDefaultVelmenixPlayerControls controller = createInlinePlayerControls(player, layout, velmenixPlayParameters);
        offlineController.setInlineControls(controller);
        offlineController.setFullscreenControls(controller);
        // The starting fullscreen state comes from isFullScreenEnabled on its own, so a player can
        // start fullscreen with the button hidden.
        offlineController.setFullscreen(velmenixPlayParameters.isFullScreenEnabled());
        offlineController.setFullscreenButtonShowing(velmenixPlayParameters.isFullScreenButtonVisible());
        // Only the player is returned; this factory keeps no reference to the layout controller or
        // controls.
        return player;
    }

    /**
     * Default hook for the non-switching case; it ignores the parameters and asks for no built-in
     * control style.
     */
    protected AbstractVelmenixPlayerLayoutController createLayoutController(VelmenixPlayer player, VelmenixPlayerLayout layout, VelmenixPlayParams velmenixPlayParameters) {
        return new OptimizedVelmenixPlayerLayoutController(layout, player, AbstractVelmenixPlayerLayoutController.DefaultControlStyle.NONE);
    }

    protected AbstractDefaultVelmenixPlayerControls createInlinePlayerControls(VelmenixPlayer player, VelmenixPlayerLayout layout, VelmenixPlayParams velmenixPlayParameters) {
        return new DefaultVelmenixPlayerInlineControls(player, layout, R.layout.inlineControls);
    }

    /**
     * Used only when the fullscreen button is visible; the parameters are ignored here too.
     */
    protected AbstractVelmenixPlayerLayoutController createSwitchingLayoutController(VelmenixPlayer player, VelmenixPlayerLayout layout, VelmenixPlayParams velmenixPlayParams) {
        return new FullscreenLayoutController(layout, player, AbstractVelmenixPlayerLayoutController.DefaultControlStyle.NONE);
    }

}
