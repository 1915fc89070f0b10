/*
 * Supplies AppUtils2 from UtilsModule.provideUtils, throwing NullPointerException if the module
 * returns null. Without a caching wrapper, each get yields a distinct new instance.
 */
package com.daldelia.apps.di;

import com.daldelia.apps.utils.AppUtils2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilsFactory implements Factory<AppUtils2> {
  private final UtilsModule module;

  public UtilsFactory(UtilsModule module) {
    this.module = module;
  }

  public static UtilsFactory create(UtilsModule module) {
    return new UtilsFactory(module);
  }

  public static AppUtils2 proxyProvideUtils(UtilsModule instance) {
    return Preconditions.checkNotNull(instance.provideUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AppUtils2 get() {
    return proxyProvideUtils(module);
  }
}
