package com.daldelia.apps.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls provideNetworkStore on every get(), so each call builds a new store. A null result throws
 * NullPointerException.
 */
public final class NetworkStoreFactory implements Factory<com.daldelia.apps.utils.ConnectivityChecker> {
  private final CommonModule module;

  public NetworkStoreFactory(CommonModule module) {
    this.module = module;
  }

  public static NetworkStoreFactory create(CommonModule module) {
    return new NetworkStoreFactory(module);
  }

  public static com.daldelia.apps.utils.ConnectivityChecker proxyProvideNetworkStore(CommonModule instance) {
    return Preconditions.checkNotNull(instance.provideNetworkStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public com.daldelia.apps.utils.ConnectivityChecker get() {
    return proxyProvideNetworkStore(module);
  }
}
