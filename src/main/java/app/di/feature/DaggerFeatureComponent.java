package app.di.feature;

import androidx.lifecycle.ViewModel;

import app.resources2.SportRegistry;
import sport.api.SportClickListener;
import sport.api.SportsRepository;
import app.feature.viewmodel.SportListFragment;
import app.feature.viewmodel.SportListViewModel;
import app.feature.viewmodel.ViewModelInjector;
import app.feature.viewmodel.ViewModelProvider;
import app.viewmodel.factory.MapViewModelFactory;
import app.core.viewmodel.MapViewModelFactoryProvider;

import java.util.Map;

/**
 * Builds the provider chain once per component in the constructor. Every inject call then fills
 * the fragment's fields from that chain.
 */
public final class DaggerFeatureComponent implements SportInjectionTarget {

	private final SportModule module;

	private k.a.a<SportRegistry> apiProvider;

	private k.a.a<SportsRepository> repositoryProvider;

	private k.a.a<SportListViewModel> viewModelComponent;

	private k.a.a<Map<Class<? extends ViewModel>, k.a.a<ViewModel>>> viewModelFactories;

	private k.a.a<MapViewModelFactory> analyticsTracker;

	public static Builder builder() {
		return new Builder();
	}

	private SportClickListener provideService() {
		return ProvidesServiceFactory.provideService(module, module.getComponent());
	}

	/**
	 * Order matters: each provider is built from the one created before it. The repository
	 * provider needs apiProvider set, and the view model provider needs repositoryProvider.
	 */
	private void initialize(SportModule module) {
		apiProvider = ApiProvider.create(module);
		repositoryProvider = RepositoryProvider.create(module, apiProvider);
		viewModelComponent = ViewModelProvider.create(repositoryProvider);

		// The map gets a single entry, keyed by SportListViewModel's class. Any other view model
		// class would need its own entry here before the factory is created from the map.
		h.c.e_2.b viewModelFactories = h.c.e_2.b(1);
		viewModelFactories.c(SportListViewModel.class, viewModelComponent);
		this.viewModelFactories = viewModelFactories.b();
		this.analyticsTracker = h.c.c.b(MapViewModelFactoryProvider.create(this.viewModelFactories));
	}

	private SportListFragment injectFeature(SportListFragment instance) {
		ViewModelInjector.injectTracker(instance, analyticsTracker.get());
		// provideService runs again on every injection. Nothing here keeps its result between
		// calls.
		ViewModelInjector.injectService(instance, provideService());
		return instance;
	}

	@Override
	public void inject(SportListFragment fragment) {
		injectFeature(fragment);
	}

	private DaggerFeatureComponent(SportModule builder) {
		this.module = builder;
		initialize(builder);

	}

	public static final class Builder {

		private SportModule module;

		/**
		 * If setModule was never called, a default SportModule is created, so build() works
		 * without it.
		 */
		public SportInjectionTarget build() {
			if (module == null) {
				module = new SportModule();
			}
			return new DaggerFeatureComponent(module);
		}

		public Builder setModule(SportModule module) {
			h.c.f_2.b(module);
			this.module = module;
			return this;
		}

		private Builder() {
		}
	}
}
