/*
 * Dagger factory for VideoTokenManager that keeps the four providers it was given and resolves all
 * of them again on every get(), so nothing is cached here and each manager gets whatever instances
 * the providers hand out at that moment. The static create builds the factory, and newInstance
 * calls the constructor directly; generated component code can call either without going through
 * get().
 */
package app.video.token;

import app.bus.core.EventBusWrapper;
import app.di.service.VideoTokenApi;
import app.teldavo.AdRequestFactory;
import com.welravel.sportnews.feature.login.JwtLoginSession;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new VideoTokenManager on each get() from the four providers.
 */
public final class VideoTokenManager_Factory implements Factory<VideoTokenManager> {
  private final Provider<VideoTokenApi> videoTokenApiProvider;
  private final Provider<JwtLoginSession> loginSessionProvider;
  private final Provider<AdRequestFactory> adRequestFactoryProvider;
  private final Provider<EventBusWrapper> eventBusProvider;

  public VideoTokenManager_Factory(Provider<VideoTokenApi> videoTokenApiProvider,
      Provider<JwtLoginSession> loginSessionProvider, Provider<AdRequestFactory> adRequestFactoryProvider,
      Provider<EventBusWrapper> eventBusProvider) {
    this.videoTokenApiProvider = videoTokenApiProvider;
    this.loginSessionProvider = loginSessionProvider;
    this.adRequestFactoryProvider = adRequestFactoryProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static VideoTokenManager_Factory create(Provider<VideoTokenApi> videoTokenApiProvider,
      Provider<JwtLoginSession> loginSessionProvider, Provider<AdRequestFactory> adRequestFactoryProvider,
      Provider<EventBusWrapper> eventBusProvider) {
    return new VideoTokenManager_Factory(videoTokenApiProvider, loginSessionProvider, adRequestFactoryProvider,
        eventBusProvider);
  }

  public static VideoTokenManager newInstance(VideoTokenApi videoTokenApi, JwtLoginSession loginSession,
      AdRequestFactory adRequestFactory, EventBusWrapper eventBus) {
    return new VideoTokenManager(videoTokenApi, loginSession, adRequestFactory, eventBus);
  }

  @Override
  public VideoTokenManager get() {
    // Each provider's get() is called in the order of the constructor's arguments, so a provider
    // that builds anew on each call gives this manager its own fresh dependency.
    return newInstance(videoTokenApiProvider.get(), loginSessionProvider.get(), adRequestFactoryProvider.get(),
        eventBusProvider.get());
  }
}
