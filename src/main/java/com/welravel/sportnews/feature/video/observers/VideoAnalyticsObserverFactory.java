/*
 * Assembles a VideoAnalyticsObserver from an EventManager and a VideoAnalyticsInterface. get()
 * fetches the event source first and the tracker second from their providers. newInstance then
 * constructs a new observer with them in that order, once per call.
 */
package com.welravel.sportnews.feature.video.observers;

import app.sport.video.consent.events.EventManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoAnalyticsObserverFactory implements Factory<VideoAnalyticsObserver> {
  private final Provider<EventManager> sourceProvider;

  private final Provider<VideoAnalyticsInterface> trackerProvider;

  public VideoAnalyticsObserverFactory(
      Provider<EventManager> sourceProvider, Provider<VideoAnalyticsInterface> trackerProvider) {
    this.sourceProvider = sourceProvider;
    this.trackerProvider = trackerProvider;
  }

  public static VideoAnalyticsObserverFactory create(
      Provider<EventManager> sourceProvider, Provider<VideoAnalyticsInterface> trackerProvider) {
    return new VideoAnalyticsObserverFactory(sourceProvider, trackerProvider);
  }

  /**
   * Needs no providers, so it also serves callers that already hold both dependencies.
   */
  public static VideoAnalyticsObserver newInstance(
      EventManager source, VideoAnalyticsInterface tracker) {
    return new VideoAnalyticsObserver(source, tracker);
  }

  @Override
  public VideoAnalyticsObserver get() {
    return newInstance(sourceProvider.get(), trackerProvider.get());
  }
}
