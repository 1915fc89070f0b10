/*
 * Supplies the VideoView that VideoModule was constructed with, so every get() returns that same
 * screen object; a module built with a null screen makes get() throw a NullPointerException.
 */
package com.welravel.sportnews.feature.video.di;

import com.welravel.sportnews.feature.video.VideoView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenProvider implements Factory<VideoView> {
  private final VideoModule module;

  public ScreenProvider(VideoModule module) {
    this.module = module;
  }

  public static VideoView provideScreen(VideoModule instance) {
    return Preconditions.checkNotNull(instance.getScreen(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VideoView get() {
    return provideScreen(module);
  }
}
