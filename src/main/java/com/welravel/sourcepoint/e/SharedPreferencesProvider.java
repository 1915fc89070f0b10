/*
 * A Dagger provider that returns the default SharedPreferences by calling CmpModule on each get;
 * the static method throws if the result is null. DaggerCmpComponent feeds it to the ConsentLoader
 * provider.
 */
package com.welravel.sourcepoint.e;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.SharedPreferences;

public final class SharedPreferencesProvider implements Factory<SharedPreferences> {
  private final CmpModule module;

  public SharedPreferencesProvider(CmpModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module);
  }

  public static SharedPreferencesProvider create(CmpModule module) {
    return new SharedPreferencesProvider(module);
  }

  public static SharedPreferences provideSharedPreferences(CmpModule instance) {
    return Preconditions.checkNotNull(instance.provideSharedPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
