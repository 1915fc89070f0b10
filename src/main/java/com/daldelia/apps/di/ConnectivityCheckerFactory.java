/*
 * Dagger factory that holds one CommonModule and asks it for a ConnectivityChecker each time get()
 * runs, through the static proxy that component code can also call directly with a module.
 */
package com.daldelia.apps.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls provideConnectivityChecker on every get(), so each call builds a new checker. A null result throws
 * NullPointerException.
 */
public final class ConnectivityCheckerFactory implements Factory<com.daldelia.apps.utils.ConnectivityChecker> {
  private final CommonModule module;

  public ConnectivityCheckerFactory(CommonModule module) {
    this.module = module;
  }

  public static ConnectivityCheckerFactory create(CommonModule module) {
    return new ConnectivityCheckerFactory(module);
  }

  public static com.daldelia.apps.utils.ConnectivityChecker proxyProvideConnectivityChecker(CommonModule instance) {
    // The null check runs on every call, because no result is stored between calls.
    return Preconditions.checkNotNull(instance.provideConnectivityChecker(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public com.daldelia.apps.utils.ConnectivityChecker get() {
    return proxyProvideConnectivityChecker(module);
  }
}
