/*
 * Wires the consent dependency graph from a CmpModule and injects it into a CmpView. initialize
 * chains the providers: preferences feed the ConsentLoader provider, the registered CmpFactory
 * feeds the parameters provider, and both feed the CmpViewModel provider. That provider goes into
 * a one-entry class-to-provider map wrapped in a view model factory. Build the component with
 * builder().setCmpModule(...).build() before calling inject.
 */
package com.welravel.sourcepoint.e;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import app.viewmodel.factory.MapViewModelFactory;

import com.welravel.sourcepoint.ConsentUtilsSingletonFactory;
import com.welravel.sourcepoint.view.CmpView;
import com.welravel.sourcepoint.view.CmpViewMembersInjector;
import com.welravel.sourcepoint.view.CmpViewModel;
import com.welravel.sourcepoint.view.CmpViewModelFactory;
import com.welravel.digitalcontent.brightcoveplayer.viewmodel2.ViewModelFactoryProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCmpComponent implements CmpViewInjector {

    private Provider<CmpViewModel> viewProvider;
    private Provider<SharedPreferences> preferencesProvider;
    private Provider<com.welravel.sourcepoint.consent.ConsentLoader> repositoryProvider;
    private Provider<MapViewModelFactory> viewMapProvider;

    private DaggerCmpComponent(CmpModule cmpModule) {
        initialize(cmpModule);
    }

    public static final class Builder {
        private CmpModule cmpModule;

        private Builder() {
        }

        public Builder setCmpModule(CmpModule cmpModule) {
            Preconditions.checkNotNull(cmpModule);
            this.cmpModule = cmpModule;
            return this;
        }

        public CmpViewInjector build() {
            // Throws if setCmpModule was never called, so every built component has a module.
            Preconditions.checkBuilderRequirement(cmpModule, CmpModule.class);
            return new DaggerCmpComponent(cmpModule);
        }
    }

    public static DaggerCmpComponent.Builder builder() {
        return new Builder();
    }

    private void initialize(final CmpModule cmpModuleParam) {

        // Creating these providers calls nothing on the module; the preferences, the loader and
        // the registered CmpFactory are looked up only when a provider's get runs.
        this.preferencesProvider = SharedPreferencesProvider.create(cmpModuleParam);
        this.repositoryProvider = CmpRepositoryProvider.create(cmpModuleParam,
                ConsentUtilsSingletonFactory.getInstance(),
                preferencesProvider);

        CmpParamsProvider cmpParamsProvider = CmpParamsProvider.create(cmpModuleParam,
                CmpFactoryProvider.create(cmpModuleParam));
        this.viewProvider = CmpViewModelFactory.create(repositoryProvider, cmpParamsProvider);

        // Maps the view model class to its provider
        MapProviderFactory.Builder<Class<? extends ViewModel>, ViewModel> cmpViewModelMap = MapProviderFactory.builder(1);
        // The raw Provider cast lets the CmpViewModel provider sit in a map typed by the ViewModel
        // base class.
        cmpViewModelMap.put(CmpViewModel.class, (Provider) viewProvider);
        // DoubleCheck keeps the first factory built, so every CmpView injected by this component
        // shares one view model factory.
        this.viewMapProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(cmpViewModelMap.build()));

    }

    private CmpView injectCmpView(CmpView instance) {
        CmpViewMembersInjector.injectViewModelFactory(instance, viewMapProvider.get());
        return instance;
    }

    @Override
    public void inject(CmpView cmpView) {
        injectCmpView(cmpView);
    }
}
