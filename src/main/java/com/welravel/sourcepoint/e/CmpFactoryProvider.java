/*
 * A Dagger provider that returns the CmpFactory registered in the CmpFactory companion, reached
 * through CmpModule.getCmpFactory. If no factory has been registered yet, get fails with the
 * uninitialized-property exception from that lookup.
 */
package com.welravel.sourcepoint.e;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.welravel.sourcepoint.CmpFactory;

public final class CmpFactoryProvider implements Factory<CmpFactory> {
  private final CmpModule module;

  public CmpFactoryProvider(CmpModule module) {
    this.module = module;
  }

  @Override
  public CmpFactory get() {
    return provideCmpFactory(module);
  }

  public static CmpFactoryProvider create(CmpModule module) {
    return new CmpFactoryProvider(module);
  }

  public static CmpFactory provideCmpFactory(CmpModule instance) {
    return Preconditions.checkNotNull(instance.getCmpFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
