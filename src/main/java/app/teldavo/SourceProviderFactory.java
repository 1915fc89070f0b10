package app.teldavo;

import app.sport.video.consent.ConsentManager;

/**
 * Every get() builds a new AdRequestFactory. It uses whatever ConsentManager sourceProvider
 * returns at call time.
 */
public final class SourceProviderFactory implements h.c.d_2<AdRequestFactory> {

	private final k.a.a<ConsentManager> sourceProvider;

	public SourceProviderFactory(k.a.a<ConsentManager> sourceProvider) {
		this.sourceProvider = sourceProvider;
	}

	public static SourceProviderFactory create(k.a.a<ConsentManager> sourceProvider) {
		return new SourceProviderFactory(sourceProvider);
	}

	public static AdRequestFactory newInstance(ConsentManager consentManagerSource) {
		return new AdRequestFactory(consentManagerSource);
	}

	@Override
	public AdRequestFactory get() {
		return newInstance(sourceProvider.get());
	}
}
