/*
 * A Dagger provider for CmpParamsInterface. On each get it first resolves a CmpFactory from its
 * provider, then asks CmpModule to take the parameters from that factory. A null result from the
 * module fails the non-null check with an exception instead of being passed on.
 */
package com.welravel.sourcepoint.e;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.welravel.sourcepoint.CmpFactory;
import com.welravel.sourcepoint.interfaces.CmpParamsInterface;

public final class CmpParamsProvider implements Factory<CmpParamsInterface> {
  private final CmpModule module;

  private final Provider<CmpFactory> cmpFactoryProvider;

  public CmpParamsProvider(CmpModule module, Provider<CmpFactory> cmpFactoryProvider) {
    this.module = module;
    this.cmpFactoryProvider = cmpFactoryProvider;
  }

  @Override
  public CmpParamsInterface get() {
    // The factory provider is resolved first, so a missing registered factory fails before the
    // module is called.
    return provideCmpParams(module, cmpFactoryProvider.get());
  }

  public static CmpParamsProvider create(CmpModule module, Provider<CmpFactory> cmpFactoryProvider) {
    return new CmpParamsProvider(module, cmpFactoryProvider);
  }

  public static CmpParamsInterface provideCmpParams(CmpModule instance, CmpFactory cmpFactory) {
    return Preconditions.checkNotNull(instance.provideCmpParams(cmpFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
