/*
 * Dagger factory for VideoAnalyticsLogger. create returns one lazily built shared factory, while
 * get and newInstance construct a new logger on every call.
 */
package com.welravel.sportnews.feature.video;

public final class SingletonFactory implements dagger.internal.Factory<VideoAnalyticsLogger> {
  public static SingletonFactory create() {
    return InstanceHolder.instance;
  }

  public static VideoAnalyticsLogger newInstance() {
    return new VideoAnalyticsLogger();
  }

  @Override
  public VideoAnalyticsLogger get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final SingletonFactory instance = new SingletonFactory();
  }
}
