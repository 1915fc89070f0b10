/*
 * Holds four providers, one for each ConsentManager constructor argument. create() wraps them in a
 * new factory, newInstance() calls the constructor directly, and get() asks each provider once per
 * call and hands the results to newInstance(). Nothing is cached here, so two get() calls share
 * dependencies only if the providers return the same objects.
 */
package app.sport.video.consent;

import android.content.SharedPreferences;

import com.daldelia.apps.network.config.Config;
import com.welravel.sourcepoint.ConsentUtils;
import com.welravel.sourcepoint.GoogleAdsConsent;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Every get() builds a new ConsentManager from the providers' current values.
 */
public final class ConsentManager_Factory implements Factory<ConsentManager> {
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    private final Provider<ConsentUtils> consentUtilsProvider;

    private final Provider<GoogleAdsConsent> googleAdsConsentProvider;

    private final Provider<Config> configProvider;

    /**
     * Providers are stored without null checks, so a null provider fails only when get() calls it.
     */
    public ConsentManager_Factory(
            Provider<SharedPreferences> sharedPreferencesProvider,
            Provider<ConsentUtils> consentUtilsProvider,
            Provider<GoogleAdsConsent> googleAdsConsentProvider,
            Provider<Config> configProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.consentUtilsProvider = consentUtilsProvider;
        this.googleAdsConsentProvider = googleAdsConsentProvider;
        this.configProvider = configProvider;
    }

    public static ConsentManager_Factory create(
            Provider<SharedPreferences> sharedPreferencesProvider,
            Provider<ConsentUtils> consentUtilsProvider,
            Provider<GoogleAdsConsent> googleAdsConsentProvider,
            Provider<Config> configProvider) {
        return new ConsentManager_Factory(sharedPreferencesProvider, consentUtilsProvider, googleAdsConsentProvider, configProvider);
    }

    public static ConsentManager newInstance(SharedPreferences sharedPreferences, ConsentUtils consentUtils, GoogleAdsConsent googleAdsConsent, Config config) {
        return new ConsentManager(sharedPreferences, consentUtils, googleAdsConsent, config);
    }

    @Override
    public ConsentManager get() {
        // Providers are read in the order of the constructor's parameters; if one throws, the
        // build stops before the later ones are asked.
        return newInstance(
                sharedPreferencesProvider.get(),
                consentUtilsProvider.get(),
                googleAdsConsentProvider.get(),
                configProvider.get());
    }
}
