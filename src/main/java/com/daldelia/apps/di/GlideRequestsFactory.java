/*
 * Supplies GlideRequests by calling CommonModule.provideGlideRequests, which casts Glide.with for
 * the module's context. A null result throws NullPointerException. CommonComponentImpl caches the
 * result in a DoubleCheck provider.
 */
package com.daldelia.apps.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlideRequestsFactory implements Factory<GlideRequests> {
  private final CommonModule module;

  public GlideRequestsFactory(CommonModule module) {
    this.module = module;
  }

  public static GlideRequestsFactory create(CommonModule module) {
    return new GlideRequestsFactory(module);
  }

  public static GlideRequests proxyProvideGlideRequests(CommonModule instance) {
    return Preconditions.checkNotNull(instance.provideGlideRequests(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GlideRequests get() {
    return proxyProvideGlideRequests(module);
  }
}
