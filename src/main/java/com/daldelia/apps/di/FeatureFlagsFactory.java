package com.daldelia.apps.di;

import com.daldelia.apps.utils.scheduling.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls AppProviders.utilsProvider on every get(), despite this class's name. A null result throws
 * NullPointerException with the message shown.
 */
public final class FeatureFlagsFactory implements Factory<SchedulerProvider> {
  private final AppProviders module;

  public FeatureFlagsFactory(AppProviders module) {
    this.module = module;
  }

  public static FeatureFlagsFactory create(AppProviders module) {
    return new FeatureFlagsFactory(module);
  }

  public static SchedulerProvider proxyProvideFeatureFlags(AppProviders instance) {
    return Preconditions.checkNotNull(instance.utilsProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SchedulerProvider get() {
    return proxyProvideFeatureFlags(module);
  }
}
