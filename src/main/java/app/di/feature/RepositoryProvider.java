package app.di.feature;

import app.resources2.SportRegistry;
import sport.api.SportsRepository;

/**
 * Each get() first takes the registry from apiProvider and then asks the module for a repository.
 * Nothing is cached between calls, so every call reaches the module again.
 */
public final class RepositoryProvider implements h.c.d_2<SportsRepository> {

	private final SportModule module;

	private final k.a.a<SportRegistry> apiProvider;

	public RepositoryProvider(SportModule module, k.a.a<SportRegistry> apiProvider) {
		this.module = module;
		this.apiProvider = apiProvider;
	}

	public static RepositoryProvider create(SportModule module, k.a.a<SportRegistry> apiProvider) {
		return new RepositoryProvider(module, apiProvider);
	}

	public static SportsRepository provideRepository(SportModule instance, SportRegistry api) {
		SportsRepository repository = instance.provideSportsRepository(api);
		h.c.f_2.c(repository, "Cannot return null from a non-@Nullable @Provides method");
		return repository;
	}

	@Override
	public SportsRepository get() {
		return provideRepository(module, apiProvider.get());
	}
}
