/*
 * Dagger-style factory for CmpViewModel: get pulls a ConsentLoader and a CmpParamsInterface from
 * its two providers on every call and passes them to newInstance, which just calls the
 * constructor. create and the constructor are two equivalent ways to build the factory.
 */
package com.welravel.sourcepoint.view;

import com.welravel.sourcepoint.consent.ConsentLoader;
import com.welravel.sourcepoint.interfaces.CmpParamsInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CmpViewModelFactory implements Factory<CmpViewModel> {

    private final Provider<ConsentLoader> repositoryProvider;

    private final Provider<CmpParamsInterface> cmpParamsProvider;

    public CmpViewModelFactory(Provider<ConsentLoader> repositoryProvider, Provider<CmpParamsInterface> cmpParamsProvider) {
        super();
        this.repositoryProvider = repositoryProvider;
        this.cmpParamsProvider = cmpParamsProvider;
    }

    @Override
    public CmpViewModel get() {
        // Each call builds a new CmpViewModel; whether the dependencies are shared is up to the
        // providers.
        return newInstance(this.repositoryProvider.get(), this.cmpParamsProvider.get());
    }

    public static CmpViewModel newInstance(ConsentLoader consentLoader, CmpParamsInterface cmpParams) {
        return new CmpViewModel(consentLoader, cmpParams);
    }

    public static CmpViewModelFactory create(Provider<ConsentLoader> repositoryProvider, Provider<CmpParamsInterface> cmpParamsProvider) {
        return new CmpViewModelFactory(repositoryProvider, cmpParamsProvider);
    }
}
