/*
 * Builds a CrashlyticsPlayerObserver around a VideoAnalyticsLogger. get() takes a logger from the
 * provider and hands it to newInstance, which calls the constructor directly, so every get()
 * returns a new observer even when the logger is shared.
 */
package com.welravel.sportnews.feature.video.observers;

import com.welravel.sportnews.feature.video.VideoAnalyticsLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrashlyticsPlayerObserverFactory implements Factory<CrashlyticsPlayerObserver> {
  private final Provider<VideoAnalyticsLogger> playerHostProvider;

  public CrashlyticsPlayerObserverFactory(Provider<VideoAnalyticsLogger> playerHostProvider) {
    this.playerHostProvider = playerHostProvider;
  }

  /**
   * The static create lets callers build the factory from a provider without calling the
   * constructor.
   */
  public static CrashlyticsPlayerObserverFactory create(
      Provider<VideoAnalyticsLogger> playerHostProvider) {
    return new CrashlyticsPlayerObserverFactory(playerHostProvider);
  }

  public static CrashlyticsPlayerObserver newInstance(VideoAnalyticsLogger playerHost) {
    return new CrashlyticsPlayerObserver(playerHost);
  }

  @Override
  public CrashlyticsPlayerObserver get() {
    return newInstance(playerHostProvider.get());
  }
}
