package app.teldavo;

import app.sport.video.consent.ConsentManager;

/**
 * Every get() builds a new AdRequestFactory. It uses whatever ConsentManager sourceProvider
 * returns at call time.
 */
public final class SourceProviderFactory implements dagger.internal.Factory<AdRequestFactory> {

	private final javax.inject.Provider<ConsentManager> sourceProvider;

	public SourceProviderFactory(javax.inject.Provider<ConsentManager> sourceProvider) {
		this.sourceProvider = sourceProvider;
	}

	public static SourceProviderFactory create(javax.inject.Provider<ConsentManager> sourceProvider) {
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
