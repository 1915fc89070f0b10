/*
 * Supplies the module's stored Context on each get and rejects null with NullPointerException. A
 * CommonModule built with a null context therefore fails on the first getContext call, not at
 * construction.
 */
package com.daldelia.apps.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  private final CommonModule module;

  public ContextFactory(CommonModule module) {
    this.module = module;
  }

  public static ContextFactory create(CommonModule module) {
    return new ContextFactory(module);
  }

  public static Context proxyProvideContext(CommonModule instance) {
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Context get() {
    return proxyProvideContext(module);
  }
}
