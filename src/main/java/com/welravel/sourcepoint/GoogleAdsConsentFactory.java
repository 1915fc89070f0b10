/*
 * A Dagger factory for GoogleAdsConsent: each get call asks the ConsentUtils provider for an
 * instance and builds a new GoogleAdsConsent around it. newInstance builds one directly from a
 * ConsentUtils the caller already holds.
 */
package com.welravel.sourcepoint;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleAdsConsentFactory implements Factory<GoogleAdsConsent> {
  private final Provider<ConsentUtils> utilsProvider;

  public GoogleAdsConsentFactory(Provider<ConsentUtils> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  public static GoogleAdsConsentFactory create(Provider<ConsentUtils> utilsProvider) {
    return new GoogleAdsConsentFactory(utilsProvider);
  }

  public static GoogleAdsConsent newInstance(ConsentUtils consentUtils) {
    return new GoogleAdsConsent(consentUtils);
  }

  @Override
  public GoogleAdsConsent get() {
    return newInstance(utilsProvider.get());
  }
}
