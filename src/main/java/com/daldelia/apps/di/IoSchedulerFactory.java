/*
 * Supplies the IO scheduler from AppProviders.ioScheduler on each get, throwing
 * NullPointerException on a null result. CommonComponentImpl caches it, so getIoScheduler returns
 * one scheduler object per component.
 */
package com.daldelia.apps.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IoSchedulerFactory implements Factory<io.reactivex.Scheduler> {
  private final AppProviders module;

  public IoSchedulerFactory(AppProviders module) {
    this.module = module;
  }

  public static IoSchedulerFactory create(AppProviders module) {
    return new IoSchedulerFactory(module);
  }

  public static io.reactivex.Scheduler proxyProvideIoScheduler(AppProviders instance) {
    return Preconditions.checkNotNull(instance.ioScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public io.reactivex.Scheduler get() {
    return proxyProvideIoScheduler(module);
  }
}
