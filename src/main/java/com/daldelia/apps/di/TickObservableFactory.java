package com.daldelia.apps.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This class has no static create method. The component calls proxyProvideTickObservable directly,
 * and null throws NullPointerException.
 */
public final class TickObservableFactory implements Factory<j.a.g_2<Long>> {
  private final AppProviders module;

  public TickObservableFactory(AppProviders module) {
    this.module = module;
  }

  @Override
  public j.a.g_2<Long> get() {
    return proxyProvideTickObservable(module);
  }

  public static j.a.g_2<Long> proxyProvideTickObservable(AppProviders instance) {
    return Preconditions.checkNotNull(instance.intervalObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
