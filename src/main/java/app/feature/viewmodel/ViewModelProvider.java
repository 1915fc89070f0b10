package app.feature.viewmodel;

import sport.api.SportsRepository;

/**
 * Every get() builds a new SportListViewModel. It fetches the repository from repositoryProvider
 * at that moment.
 */
public final class ViewModelProvider implements h.c.d_2<SportListViewModel> {

	private final k.a.a<SportsRepository> repositoryProvider;

	public ViewModelProvider(k.a.a<SportsRepository> repositoryProvider) {
		this.repositoryProvider = repositoryProvider;
	}

	public static ViewModelProvider create(k.a.a<SportsRepository> repositoryProvider) {
		return new ViewModelProvider(repositoryProvider);
	}

	public static SportListViewModel newViewModel(SportsRepository sportsRepository) {
		return new SportListViewModel(sportsRepository);
	}

	@Override
	public SportListViewModel get() {
		return newViewModel(repositoryProvider.get());
	}
}
