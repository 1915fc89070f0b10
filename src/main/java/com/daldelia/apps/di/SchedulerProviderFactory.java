/*
 * Supplies the SchedulerProvider binding from AppProviders.utilsProvider. Each get calls that
 * method afresh and throws NullPointerException if it returns null. CommonComponentImpl's
 * DoubleCheck wrapper keeps the first result for getSchedulerProvider.
 */
package com.daldelia.apps.di;

import com.daldelia.apps.utils.scheduling.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchedulerProviderFactory implements Factory<SchedulerProvider> {
  private final AppProviders module;

  public SchedulerProviderFactory(AppProviders module) {
    this.module = module;
  }

  public static SchedulerProviderFactory create(AppProviders module) {
    return new SchedulerProviderFactory(module);
  }

  public static SchedulerProvider proxyProvideSchedulerProvider(AppProviders instance) {
    return Preconditions.checkNotNull(instance.utilsProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SchedulerProvider get() {
    return proxyProvideSchedulerProvider(module);
  }
}
