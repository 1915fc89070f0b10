/*
 * A Dagger provider for ConsentLoader. Each get call fetches a ConsentUtils and the
 * SharedPreferences from their providers, then has CmpModule build a new loader from them. The
 * static provideCmpRepository wraps the module call in a non-null check, so a null loader raises
 * an exception instead of reaching the caller.
 */
package com.welravel.sourcepoint.e;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.SharedPreferences;

import com.welravel.sourcepoint.ConsentUtils;

public final class CmpRepositoryProvider implements Factory<com.welravel.sourcepoint.consent.ConsentLoader> {
  private final CmpModule module;

  private final Provider<ConsentUtils> utilsProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public CmpRepositoryProvider(CmpModule module, Provider<ConsentUtils> utilsProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.utilsProvider = utilsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public com.welravel.sourcepoint.consent.ConsentLoader get() {
    // Both providers are asked again on every call, so each loader gets its ConsentUtils and
    // preferences from new lookups.
    return provideCmpRepository(module, utilsProvider.get(), preferencesProvider.get());
  }

  public static CmpRepositoryProvider create(CmpModule module, Provider<ConsentUtils> utilsProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new CmpRepositoryProvider(module, utilsProvider, preferencesProvider);
  }

  public static com.welravel.sourcepoint.consent.ConsentLoader provideCmpRepository(CmpModule instance,
      ConsentUtils consentUtils, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(instance.provideCmpRepository(consentUtils, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
