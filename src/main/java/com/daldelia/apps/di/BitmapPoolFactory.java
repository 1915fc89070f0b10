package com.daldelia.apps.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls provideBitmapPool on every get() without caching. A null result throws
 * NullPointerException instead of being passed on.
 */
public final class BitmapPoolFactory implements Factory<app.bus.core.EventBusWrapper> {
  private final CommonModule module;

  public BitmapPoolFactory(CommonModule module) {
    this.module = module;
  }

  public static BitmapPoolFactory create(CommonModule module) {
    return new BitmapPoolFactory(module);
  }

  public static app.bus.core.EventBusWrapper proxyProvideBitmapPool(CommonModule instance) {
    return Preconditions.checkNotNull(instance.provideBitmapPool(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public app.bus.core.EventBusWrapper get() {
    return proxyProvideBitmapPool(module);
  }
}
