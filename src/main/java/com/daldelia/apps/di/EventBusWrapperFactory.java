package com.daldelia.apps.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls provideEventBus on every get() without caching. A null result throws
 * NullPointerException instead of being passed on.
 */
public final class EventBusWrapperFactory implements Factory<app.bus.core.EventBusWrapper> {
  private final CommonModule module;

  public EventBusWrapperFactory(CommonModule module) {
    this.module = module;
  }

  public static EventBusWrapperFactory create(CommonModule module) {
    return new EventBusWrapperFactory(module);
  }

  public static app.bus.core.EventBusWrapper proxyProvideEventBus(CommonModule instance) {
    return Preconditions.checkNotNull(instance.provideEventBus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public app.bus.core.EventBusWrapper get() {
    return proxyProvideEventBus(module);
  }
}
