/*
 * Builds app-wide services: the app initializer, video controller, opt-in flow, lifecycle tracker
 * and push notification manager. Each method constructs one concrete class from its arguments. Two
 * of them are called by the provider factories that follow, which reject null results.
 */
package app.di;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import app.config.ConfigFetcher;
import app.tracking.Tracker2;
import app.analytics.article.BaseSportAnalytics;
import app.sport.video.consent.BaseVideoController;
import app.sport.video.consent.PushNotificationManager;
import app.sport.video.consent.SplashNavigator;
import app.sport.video.consent.VideoPlaybackController;
import app.video.di.BridgeVideoPlugin;
import app.lifecycle.ActivityLifecycleTracker;
import app.lifecycle.AppPreferences;
import app.lifecycle.OptInFlow;
import com.welravel.digitalcontent.brightcoveplayer.PlayerLauncher;
import com.welravel.sportnews.application.AppInitializer;
import com.welravel.sportnews.application.ChartbeatAppInitializer;
import com.welravel.sportnews.common.SportNewsCore;
import com.welravel.sportnews.feature.login.JwtLoginSession;
import com.welravel.sportnews.feature.video.AdsManager;
import com.welravel.sportnews.feature.video.VideoAnalyticsLogger;
import com.welravel.sportnews.feature.video.observers.PlayerObserverGroup;
import com.welravel.sportnews.feature.video.observers.VideoAnalyticsObserver;
import com.daldelia.apps.network.config.Config;
import com.daldelia.apps.utils.scheduling.SchedulerProvider;

public class ApplicationModule {

    /**
     * Returns a ChartbeatAppInitializer behind the AppInitializer type; package-private, so code
     * outside app.di cannot call it.
     */
    AppInitializer createAppInitializer(BaseSportAnalytics analytics, Tracker2 tracker) {
        return new ChartbeatAppInitializer(analytics, tracker);
    }

    public BaseVideoController createVideoController(Config config, VideoAnalyticsLogger videoAnalyticsLogger, PlayerLauncher playerLauncher, JwtLoginSession loginSession, PlayerObserverGroup viewStateObserver, VideoAnalyticsObserver analyticsObserver, BridgeVideoPlugin pluginProvider, AdsManager adsManager) {
        // The argument order differs from this method's: pluginProvider moves to fourth place,
        // before loginSession; keep the two lists in step when editing.
        return new VideoPlaybackController(config, videoAnalyticsLogger, playerLauncher, pluginProvider, loginSession, viewStateObserver, analyticsObserver, adsManager);
    }

    /**
     * Protected, so a subclass of this module can return a different OptInFlow; the default is a
     * SplashNavigator.
     */
    protected OptInFlow createOptInFlow(AppPreferences preferences, ConfigFetcher configFetcher, SchedulerProvider schedulerProvider) {
        return new SplashNavigator(preferences, configFetcher, schedulerProvider);
    }

    public ActivityLifecycleTracker createActivityLifecycleTracker(Context context) {
        // The context must be the Application object, or the cast throws ClassCastException; the
        // Handler is bound to the main looper, so work posted to it runs on the main thread.
        return new SportNewsCore((Application) context, new Handler(Looper.getMainLooper()));
    }

    public PushNotificationManager createPushNotificationManager(AppPreferences appPreferences) {
        return new PushNotificationManager(appPreferences);
    }
}
