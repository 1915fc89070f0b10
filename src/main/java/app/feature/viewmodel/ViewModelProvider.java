/*
 * Creates a new SportListViewModel on every get, built with a repository freshly requested from
 * the provider. Nothing here is scoped, so each call yields a separate view model.
 */
package app.feature.viewmodel;

import sport.api.SportsRepository;

public final class ViewModelProvider implements dagger.internal.Factory<SportListViewModel> {

	private final javax.inject.Provider<SportsRepository> repositoryProvider;

	public ViewModelProvider(javax.inject.Provider<SportsRepository> repositoryProvider) {
		this.repositoryProvider = repositoryProvider;
	}

	public static ViewModelProvider create(javax.inject.Provider<SportsRepository> repositoryProvider) {
		return new ViewModelProvider(repositoryProvider);
	}

	public static SportListViewModel newViewModel(SportsRepository sportsRepository) {
		return new SportListViewModel(sportsRepository);
	}

	@Override
	public SportListViewModel get() {
		// The repository provider is asked again for each view model.
		return newViewModel(repositoryProvider.get());
	}
}
