/*
 * Supplies Config by calling CommonModule.provideConfig on each get and throwing
 * NullPointerException if it returns null. CommonComponentImpl wraps this factory in DoubleCheck,
 * so the module method runs once per component.
 */
package com.daldelia.apps.di;

import com.daldelia.apps.network.config.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigFactory implements Factory<Config> {
  private final CommonModule module;

  public ConfigFactory(CommonModule module) {
    this.module = module;
  }

  public static ConfigFactory create(CommonModule module) {
    return new ConfigFactory(module);
  }

  public static Config proxyProvideConfig(CommonModule instance) {
    return Preconditions.checkNotNull(instance.provideConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Config get() {
    return proxyProvideConfig(module);
  }
}
