/*
 * Supplies the main-thread scheduler from AppProviders.mainScheduler, asking the module again on
 * every get and rejecting null with NullPointerException. The component's DoubleCheck wrapper
 * keeps only the first result.
 */
package com.daldelia.apps.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainSchedulerFactory implements Factory<io.reactivex.Scheduler> {
  private final AppProviders module;

  public MainSchedulerFactory(AppProviders module) {
    this.module = module;
  }

  public static MainSchedulerFactory create(AppProviders module) {
    return new MainSchedulerFactory(module);
  }

  public static io.reactivex.Scheduler proxyProvideMainScheduler(AppProviders instance) {
    return Preconditions.checkNotNull(instance.mainScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public io.reactivex.Scheduler get() {
    return proxyProvideMainScheduler(module);
  }
}
