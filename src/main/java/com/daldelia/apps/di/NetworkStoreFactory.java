package com.daldelia.apps.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls provideNetworkStore on every get(), so each call builds a new store. A null result throws
 * NullPointerException.
 */
public final class NetworkStoreFactory implements Factory<g.j.a.l.g.b> {
  private final CommonModule module;

  public NetworkStoreFactory(CommonModule module) {
    this.module = module;
  }

  public static NetworkStoreFactory create(CommonModule module) {
    return new NetworkStoreFactory(module);
  }

  public static g.j.a.l.g.b proxyProvideNetworkStore(CommonModule instance) {
    return Preconditions.checkNotNull(instance.provideNetworkStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public g.j.a.l.g.b get() {
    return proxyProvideNetworkStore(module);
  }
}
