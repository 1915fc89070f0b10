/*
 * Builds a PlayerObserverGroup from one VideoAnalyticsObserver and one CrashlyticsPlayerObserver.
 * create wraps the two providers into a factory, and newInstance assembles a group from objects
 * the caller already has. get() joins the two paths by pulling one of each from the providers. The
 * analytics observer is always passed first, matching the group constructor's parameter order.
 */
package com.welravel.sportnews.feature.video.observers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompositePlayerObserverFactory implements Factory<PlayerObserverGroup> {
  private final Provider<VideoAnalyticsObserver> analyticsProvider;

  private final Provider<CrashlyticsPlayerObserver> crashlyticsProvider;

  public CompositePlayerObserverFactory(
      Provider<VideoAnalyticsObserver> analyticsProvider,
      Provider<CrashlyticsPlayerObserver> crashlyticsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.crashlyticsProvider = crashlyticsProvider;
  }

  public static CompositePlayerObserverFactory create(
      Provider<VideoAnalyticsObserver> analyticsProvider,
      Provider<CrashlyticsPlayerObserver> crashlyticsProvider) {
    return new CompositePlayerObserverFactory(analyticsProvider, crashlyticsProvider);
  }

  public static PlayerObserverGroup newInstance(
      VideoAnalyticsObserver analytics, CrashlyticsPlayerObserver crashlyticsObserver) {
    return new PlayerObserverGroup(analytics, crashlyticsObserver);
  }

  @Override
  public PlayerObserverGroup get() {
    // Both providers are read on every call, and a new group object is constructed each time.
    return newInstance(analyticsProvider.get(), crashlyticsProvider.get());
  }
}
