package com.daldelia.apps.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls provideDiskCache on every get(), so each call builds a new object. A null result throws
 * NullPointerException.
 */
public final class DiskCacheFactory implements Factory<app.shared.base.prefs.PreferenceProvider> {
  private final CommonModule module;

  public DiskCacheFactory(CommonModule module) {
    this.module = module;
  }

  public static DiskCacheFactory create(CommonModule module) {
    return new DiskCacheFactory(module);
  }

  public static app.shared.base.prefs.PreferenceProvider proxyProvideDiskCache(CommonModule instance) {
    return Preconditions.checkNotNull(instance.provideDiskCache(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public app.shared.base.prefs.PreferenceProvider get() {
    return proxyProvideDiskCache(module);
  }
}
