package com.daldelia.apps.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls provideThreadExecutor, which starts another HandlerThread. That is why callers
 * must wrap this in a caching provider.
 */
public final class ThreadExecutorFactory implements Factory<g.j.a.k.f.b> {
  private final CommonModule module;

  public ThreadExecutorFactory(CommonModule module) {
    this.module = module;
  }

  public static ThreadExecutorFactory create(CommonModule module) {
    return new ThreadExecutorFactory(module);
  }

  public static g.j.a.k.f.b proxyProvideThreadExecutor(CommonModule instance) {
    return Preconditions.checkNotNull(instance.provideThreadExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public g.j.a.k.f.b get() {
    return proxyProvideThreadExecutor(module);
  }
}
