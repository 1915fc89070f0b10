/*
 * A Dagger factory for VideoPlaybackController that keeps one Provider per constructor argument
 * and resolves none of them until get(). get() asks each provider for a value and builds the
 * controller through newInstance. Nothing is cached here, so every get() returns a new controller.
 * Whether its dependencies are shared depends on what each provider returns. create and the
 * constructor are interchangeable ways to build the factory.
 */
package app.sport.video.consent;

import app.video.di.BridgeVideoPlugin;
import com.daldelia.apps.network.config.Config;
import com.welravel.digitalcontent.brightcoveplayer.PlayerLauncher;
import com.welravel.sportnews.feature.login.JwtLoginSession;
import com.welravel.sportnews.feature.video.AdsManager;
import com.welravel.sportnews.feature.video.VideoAnalyticsLogger;
import com.welravel.sportnews.feature.video.observers.PlayerObserverGroup;
import com.welravel.sportnews.feature.video.observers.VideoAnalyticsObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new VideoPlaybackController on each get() from the eight providers.
 */
public final class VideoPlaybackController_Factory implements Factory<VideoPlaybackController> {
  /**
   * The eight fields follow the controller's constructor order, which get() relies on when it
   * passes the values on.
   */
  private final Provider<Config> configProvider;
  private final Provider<VideoAnalyticsLogger> videoAnalyticsLoggerProvider;
  private final Provider<PlayerLauncher> playerLauncherProvider;
  private final Provider<BridgeVideoPlugin> videoPluginProvider;
  private final Provider<JwtLoginSession> loginSessionProvider;
  private final Provider<PlayerObserverGroup> playerObserverGroupProvider;
  private final Provider<VideoAnalyticsObserver> analyticsObserverProvider;
  private final Provider<AdsManager> adsManagerProvider;

  /**
   * Only stores the providers, so building the factory creates none of the dependencies.
   */
  public VideoPlaybackController_Factory(Provider<Config> configProvider,
      Provider<VideoAnalyticsLogger> videoAnalyticsLoggerProvider, Provider<PlayerLauncher> playerLauncherProvider,
      Provider<BridgeVideoPlugin> videoPluginProvider, Provider<JwtLoginSession> loginSessionProvider,
      Provider<PlayerObserverGroup> playerObserverGroupProvider,
      Provider<VideoAnalyticsObserver> analyticsObserverProvider, Provider<AdsManager> adsManagerProvider) {
    this.configProvider = configProvider;
    this.videoAnalyticsLoggerProvider = videoAnalyticsLoggerProvider;
    this.playerLauncherProvider = playerLauncherProvider;
    this.videoPluginProvider = videoPluginProvider;
    this.loginSessionProvider = loginSessionProvider;
    this.playerObserverGroupProvider = playerObserverGroupProvider;
    this.analyticsObserverProvider = analyticsObserverProvider;
    this.adsManagerProvider = adsManagerProvider;
  }

  /**
   * Takes the same argument order as the constructor, which it simply calls.
   */
  public static VideoPlaybackController_Factory create(Provider<Config> configProvider,
      Provider<VideoAnalyticsLogger> videoAnalyticsLoggerProvider, Provider<PlayerLauncher> playerLauncherProvider,
      Provider<BridgeVideoPlugin> videoPluginProvider, Provider<JwtLoginSession> loginSessionProvider,
      Provider<PlayerObserverGroup> playerObserverGroupProvider,
      Provider<VideoAnalyticsObserver> analyticsObserverProvider, Provider<AdsManager> adsManagerProvider) {
    return new VideoPlaybackController_Factory(configProvider, videoAnalyticsLoggerProvider, playerLauncherProvider,
        videoPluginProvider, loginSessionProvider, playerObserverGroupProvider, analyticsObserverProvider,
        adsManagerProvider);
  }

  /**
   * For callers that already hold the values. The controller keeps the login session for itself
   * and hands the other seven to BaseVideoController.
   */
  public static VideoPlaybackController newInstance(Config config, VideoAnalyticsLogger videoAnalyticsLogger,
      PlayerLauncher playerLauncher, BridgeVideoPlugin videoPlugin, JwtLoginSession loginSession,
      PlayerObserverGroup playerObserverGroup, VideoAnalyticsObserver analyticsObserver, AdsManager adsManager) {
    return new VideoPlaybackController(config, videoAnalyticsLogger, playerLauncher, videoPlugin, loginSession,
        playerObserverGroup, analyticsObserver, adsManager);
  }

  @Override
  public VideoPlaybackController get() {
    // Java evaluates the arguments left to right, so the providers are asked in constructor order.
    // One that throws keeps the later ones from being asked, and no controller is built.
    return newInstance(configProvider.get(), videoAnalyticsLoggerProvider.get(), playerLauncherProvider.get(),
        videoPluginProvider.get(), loginSessionProvider.get(), playerObserverGroupProvider.get(),
        analyticsObserverProvider.get(), adsManagerProvider.get());
  }
}
