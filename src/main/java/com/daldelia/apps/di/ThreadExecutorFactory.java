/*
 * Supplies the HandlerTaskQueue through CommonModule.provideThreadExecutor, so every get starts
 * another worker HandlerThread. Only the DoubleCheck wrapper in CommonComponentImpl limits this to
 * one thread per component. A null result throws NullPointerException.
 */
package com.daldelia.apps.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThreadExecutorFactory implements Factory<app.scheduler.HandlerTaskQueue> {
  private final CommonModule module;

  public ThreadExecutorFactory(CommonModule module) {
    this.module = module;
  }

  public static ThreadExecutorFactory create(CommonModule module) {
    return new ThreadExecutorFactory(module);
  }

  public static app.scheduler.HandlerTaskQueue proxyProvideThreadExecutor(CommonModule instance) {
    return Preconditions.checkNotNull(instance.provideThreadExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public app.scheduler.HandlerTaskQueue get() {
    return proxyProvideThreadExecutor(module);
  }
}
