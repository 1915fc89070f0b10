/*
 * Exposes a PlaybackPresenter as the VideoPresenter binding. get() pulls a PlaybackPresenter from
 * its provider and passes it through VideoModule.providePlayer, which returns it unchanged, and a
 * null result throws instead of being injected.
 */
package com.welravel.sportnews.feature.video.di;

import com.welravel.sportnews.feature.video.PlaybackPresenter;
import com.welravel.sportnews.feature.video.VideoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerProvider implements Factory<VideoPresenter> {
  private final VideoModule module;

  private final Provider<PlaybackPresenter> playerProvider;

  public PlayerProvider(VideoModule module, Provider<PlaybackPresenter> playerProvider) {
    this.module = module;
    this.playerProvider = playerProvider;
  }

  public static VideoPresenter providePlayer(VideoModule instance, PlaybackPresenter player) {
    return Preconditions.checkNotNull(instance.providePlayer(player), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VideoPresenter get() {
    // The provider is queried on every call, so whether callers share one presenter depends on how
    // that provider is scoped.
    return providePlayer(module, playerProvider.get());
  }
}
