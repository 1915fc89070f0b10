/*
 * Creates a VelmenixPlayerView for injection by handing the context from its provider to
 * VideoModule.createPlayerView. Because the module builds a new view each time, each get() call
 * yields a separate view sized to fill its parent.
 */
package com.welravel.sportnews.feature.video.di;

import android.content.Context;

import com.welravel.digitalcontentsdk.video.velmenix.view.VelmenixPlayerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerViewProvider implements Factory<VelmenixPlayerView> {
  private final VideoModule module;

  private final Provider<Context> contextProvider;

  public PlayerViewProvider(VideoModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static VelmenixPlayerView providePlayerView(VideoModule instance, Context context) {
    // A null view from the module becomes a NullPointerException here rather than an injected
    // null.
    return Preconditions.checkNotNull(instance.createPlayerView(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VelmenixPlayerView get() {
    return providePlayerView(module, contextProvider.get());
  }
}
