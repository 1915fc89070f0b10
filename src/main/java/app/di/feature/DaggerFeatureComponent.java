/*
 * Hand-wired component for the sport list screen. The Builder falls back to a new SportModule.
 * initialize chains the providers from registry to repository to view model, puts the view-model
 * provider in a one-entry map keyed by SportListViewModel, and wraps the factory built from that
 * map in DoubleCheck. inject gives the fragment that shared factory and a fresh click listener.
 */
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
import com.welravel.digitalcontent.brightcoveplayer.viewmodel2.ViewModelFactoryProvider;

import java.util.Map;

public final class DaggerFeatureComponent implements SportInjectionTarget {

	private final SportModule module;

	private javax.inject.Provider<SportRegistry> apiProvider;

	private javax.inject.Provider<SportsRepository> repositoryProvider;

	private javax.inject.Provider<SportListViewModel> viewModelComponent;

	private javax.inject.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelFactories;

	private javax.inject.Provider<MapViewModelFactory> analyticsTracker;

	public static Builder builder() {
		return new Builder();
	}

	private SportClickListener provideService() {
		// Reads the registry straight from the module rather than through apiProvider, and builds
		// a new listener on each injection.
		return ProvidesServiceFactory.provideService(module, module.getComponent());
	}

	private void initialize(SportModule module) {
		apiProvider = ApiProvider.create(module);
		// Each provider wraps the one created before it, so this order must be kept.
		repositoryProvider = RepositoryProvider.create(module, apiProvider);
		viewModelComponent = ViewModelProvider.create(repositoryProvider);

		// Sized for the single entry.
		dagger.internal.MapProviderFactory.Builder viewModelFactories = dagger.internal.MapProviderFactory.builder(1);
		viewModelFactories.put(SportListViewModel.class, viewModelComponent);
		this.viewModelFactories = viewModelFactories.build();
		// DoubleCheck creates the factory once and shares it across every injected fragment.
		this.analyticsTracker = dagger.internal.DoubleCheck.provider(ViewModelFactoryProvider.create(this.viewModelFactories));
	}

	private SportListFragment injectFeature(SportListFragment instance) {
		ViewModelInjector.injectTracker(instance, analyticsTracker.get());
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

		public SportInjectionTarget build() {
			// A module left unset, or never set, is replaced by a default one.
			if (module == null) {
				module = new SportModule();
			}
			return new DaggerFeatureComponent(module);
		}

		public Builder setModule(SportModule module) {
			// Throws if given null, so the module is never null once set.
			dagger.internal.Preconditions.checkNotNull(module);
			this.module = module;
			return this;
		}

		private Builder() {
		}
	}
}
