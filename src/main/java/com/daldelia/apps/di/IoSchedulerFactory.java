package com.daldelia.apps.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls AppProviders.ioScheduler on every get() without caching. A null result throws
 * NullPointerException with the message shown.
 */
public final class IoSchedulerFactory implements Factory<j.a.l_2> {
  private final AppProviders module;

  public IoSchedulerFactory(AppProviders module) {
    this.module = module;
  }

  public static IoSchedulerFactory create(AppProviders module) {
    return new IoSchedulerFactory(module);
  }

  public static j.a.l_2 proxyProvideIoScheduler(AppProviders instance) {
    return Preconditions.checkNotNull(instance.ioScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public j.a.l_2 get() {
    return proxyProvideIoScheduler(module);
  }
}
