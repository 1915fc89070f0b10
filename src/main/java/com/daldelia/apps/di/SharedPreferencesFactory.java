/*
 * Supplies SharedPreferences from CommonModule.provideSharedPreferences, the context's default
 * preferences, and throws NullPointerException on null. CommonComponentImpl's cached provider
 * hands that same object to getSharedPreferences and to every AppPreferences it builds.
 */
package com.daldelia.apps.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final CommonModule module;

  public SharedPreferencesFactory(CommonModule module) {
    this.module = module;
  }

  public static SharedPreferencesFactory create(CommonModule module) {
    return new SharedPreferencesFactory(module);
  }

  public static SharedPreferences proxyProvideSharedPreferences(CommonModule instance) {
    return Preconditions.checkNotNull(instance.provideSharedPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SharedPreferences get() {
    return proxyProvideSharedPreferences(module);
  }
}
