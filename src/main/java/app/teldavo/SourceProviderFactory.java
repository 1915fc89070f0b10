/*
 * Dagger factory that builds a new AdRequestFactory on every get, from whatever ConsentManager its
 * provider yields. newInstance does the same for a manager passed in.
 */
package app.teldavo;

import app.sport.video.consent.ConsentManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SourceProviderFactory implements Factory<AdRequestFactory> {

	private final Provider<ConsentManager> sourceProvider;

	public SourceProviderFactory(Provider<ConsentManager> sourceProvider) {
		this.sourceProvider = sourceProvider;
	}

	public static SourceProviderFactory create(Provider<ConsentManager> sourceProvider) {
		return new SourceProviderFactory(sourceProvider);
	}

	public static AdRequestFactory newInstance(ConsentManager consentManagerSource) {
		return new AdRequestFactory(consentManagerSource);
	}

	@Override
	public AdRequestFactory get() {
		// The consent manager is fetched again for each new AdRequestFactory.
		return newInstance(sourceProvider.get());
	}
}
