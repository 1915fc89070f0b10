/*
 * A Dagger factory for VideoCarouselPresenter that stores five providers. Each get() resolves them
 * in constructor order and builds a new presenter through newInstance, with no caching here.
 */
package app.video.carousel;

import app.bus.core.EventBusWrapper;
import app.sport.video.consent.VideoPlaybackController;
import app.sport.video.consent.events.EventManager;
import com.welravel.sportnews.feature.login.JwtLoginSession;
import com.welravel.sportnews.feature.video_list.PackageWarningResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new VideoCarouselPresenter on each get() from the five providers.
 */
public final class VideoPresenterFactory implements Factory<VideoCarouselPresenter> {
  /**
   * The field names differ from the types they supply: userProvider gives the JwtLoginSession,
   * entitlementStateProviderProvider the PackageWarningResolver and playerManagerProvider the
   * VideoPlaybackController.
   */
  private final Provider<EventBusWrapper> eventBusProvider;
  private final Provider<JwtLoginSession> userProvider;
  private final Provider<PackageWarningResolver> entitlementStateProviderProvider;
  private final Provider<VideoPlaybackController> playerManagerProvider;
  private final Provider<EventManager> eventManagerProvider;

  /**
   * Only stores the providers, and nothing is resolved until get().
   */
  public VideoPresenterFactory(Provider<EventBusWrapper> eventBusProvider, Provider<JwtLoginSession> userProvider,
      Provider<PackageWarningResolver> entitlementStateProviderProvider,
      Provider<VideoPlaybackController> playerManagerProvider, Provider<EventManager> eventManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.userProvider = userProvider;
    this.entitlementStateProviderProvider = entitlementStateProviderProvider;
    this.playerManagerProvider = playerManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  public static VideoPresenterFactory create(Provider<EventBusWrapper> eventBusProvider,
      Provider<JwtLoginSession> userProvider, Provider<PackageWarningResolver> entitlementStateProviderProvider,
      Provider<VideoPlaybackController> playerManagerProvider, Provider<EventManager> eventManagerProvider) {
    return new VideoPresenterFactory(eventBusProvider, userProvider, entitlementStateProviderProvider,
        playerManagerProvider, eventManagerProvider);
  }

  /**
   * Takes the values directly, for callers that already hold them. The order must match
   * VideoCarouselPresenter's constructor: bus, login session, package warning resolver, playback
   * controller, event manager.
   */
  public static VideoCarouselPresenter newInstance(EventBusWrapper eventBus, JwtLoginSession user,
      PackageWarningResolver entitlementStateProvider, VideoPlaybackController playerManager,
      EventManager eventManager) {
    return new VideoCarouselPresenter(eventBus, user, entitlementStateProvider, playerManager, eventManager);
  }

  @Override
  public VideoCarouselPresenter get() {
    // Arguments are evaluated left to right, so a provider that throws keeps the later ones from
    // being asked, and no presenter is built.
    return newInstance(eventBusProvider.get(), userProvider.get(), entitlementStateProviderProvider.get(),
        playerManagerProvider.get(), eventManagerProvider.get());
  }
}
