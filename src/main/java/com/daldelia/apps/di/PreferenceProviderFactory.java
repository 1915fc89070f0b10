/*
 * Dagger factory that keeps the CommonModule it was created with and hands each get() to the
 * static proxy, which calls providePreferenceProvider and checks the result. Both create and the
 * constructor return a factory bound to that module.
 */
package com.daldelia.apps.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls providePreferenceProvider on every get(), so each call builds a new object. A null result throws
 * NullPointerException.
 */
public final class PreferenceProviderFactory implements Factory<app.shared.base.prefs.PreferenceProvider> {
  private final CommonModule module;

  public PreferenceProviderFactory(CommonModule module) {
    this.module = module;
  }

  public static PreferenceProviderFactory create(CommonModule module) {
    return new PreferenceProviderFactory(module);
  }

  public static app.shared.base.prefs.PreferenceProvider proxyProvidePreferenceProvider(CommonModule instance) {
    return Preconditions.checkNotNull(instance.providePreferenceProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public app.shared.base.prefs.PreferenceProvider get() {
    return proxyProvidePreferenceProvider(module);
  }
}
