package com.welravel.sourcepoint;

/**
 * Asks the provider on every get(), so each GoogleAdsConsent receives whatever ConsentUtils the
 * provider returns at that moment.
 */
public final class GoogleAdsConsentFactory implements h.c.d_2<GoogleAdsConsent> {
  private final k.a.a<ConsentUtils> utilsProvider;

  public GoogleAdsConsentFactory(k.a.a<ConsentUtils> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  public static GoogleAdsConsentFactory create(k.a.a<ConsentUtils> utilsProvider) {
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
