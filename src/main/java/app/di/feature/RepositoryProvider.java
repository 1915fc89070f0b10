/*
 * Dagger factory for the SportsRepository. Each get pulls a registry from apiProvider and asks the
 * module for a repository, with no caching in this class.
 */
package app.di.feature;

import app.resources2.SportRegistry;
import sport.api.SportsRepository;

public final class RepositoryProvider implements dagger.internal.Factory<SportsRepository> {

	private final SportModule module;

	private final javax.inject.Provider<SportRegistry> apiProvider;

	public RepositoryProvider(SportModule module, javax.inject.Provider<SportRegistry> apiProvider) {
		this.module = module;
		this.apiProvider = apiProvider;
	}

	public static RepositoryProvider create(SportModule module, javax.inject.Provider<SportRegistry> apiProvider) {
		return new RepositoryProvider(module, apiProvider);
	}

	public static SportsRepository provideRepository(SportModule instance, SportRegistry api) {
		SportsRepository repository = instance.provideSportsRepository(api);
		// A null from the module is turned into an exception here instead of being returned.
		dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
		return repository;
	}

	@Override
	public SportsRepository get() {
		// The registry is fetched again on every call, so any caching depends on the module and
		// the registry provider.
		return provideRepository(module, apiProvider.get());
	}
}
