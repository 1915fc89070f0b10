/*
 * Keeps the AppPreferences provider passed to the constructor; create() does no more than call
 * that constructor, and newInstance() is the only place here that calls the ConsentChecker
 * constructor.
 */
package app.consent;

import app.lifecycle.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Every get() builds a new ConsentChecker over the provider's current preferences.
 */
public final class ConsentChecker_Factory implements Factory<ConsentChecker> {
    private final Provider<AppPreferences> appPreferencesProvider;

    public ConsentChecker_Factory(Provider<AppPreferences> appPreferencesProvider) {
        this.appPreferencesProvider = appPreferencesProvider;
    }

    public static ConsentChecker_Factory create(Provider<AppPreferences> appPreferencesProvider) {
        return new ConsentChecker_Factory(appPreferencesProvider);
    }

    public static ConsentChecker newInstance(AppPreferences appPreferences) {
        return new ConsentChecker(appPreferences);
    }

    @Override
    public ConsentChecker get() {
        // Whether checkers share one preferences object depends on how the provider was bound, not
        // on this factory.
        return newInstance(appPreferencesProvider.get());
    }
}
