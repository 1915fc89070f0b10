/*
 * Static helper that builds the BaseVideoController through
 * ApplicationModule.createVideoController and rejects a null result; it has no instance state and
 * does not implement Factory.
 */
package app.di;

import app.sport.video.consent.BaseVideoController;
import app.video.di.BridgeVideoPlugin;
import com.welravel.digitalcontent.brightcoveplayer.PlayerLauncher;
import com.welravel.sportnews.feature.login.JwtLoginSession;
import com.welravel.sportnews.feature.video.AdsManager;
import com.welravel.sportnews.feature.video.VideoAnalyticsLogger;
import com.welravel.sportnews.feature.video.observers.PlayerObserverGroup;
import com.welravel.sportnews.feature.video.observers.VideoAnalyticsObserver;
import com.daldelia.apps.network.config.Config;
import dagger.internal.Preconditions;

public final class VideoKitProviderFactory {
    public static BaseVideoController create(ApplicationModule module, Config config, VideoAnalyticsLogger videoAnalyticsLogger, PlayerLauncher playerLauncher, JwtLoginSession loginSession, PlayerObserverGroup viewStateObserver, VideoAnalyticsObserver analyticsObserver, BridgeVideoPlugin bridgeVideoPlugin, AdsManager adsManager) {
        // bridgeVideoPlugin stays seventh here, matching the module method, which then moves it to
        // fourth place for VideoPlaybackController; a null result throws NullPointerException.
        return Preconditions.checkNotNull(module.createVideoController(config, videoAnalyticsLogger, playerLauncher, loginSession, viewStateObserver, analyticsObserver, bridgeVideoPlugin, adsManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
