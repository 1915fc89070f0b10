package com.welravel.sourcepoint.view;

import com.welravel.sourcepoint.consent.ConsentLoader;
import com.welravel.sourcepoint.interfaces.CmpParamsInterface;

import h.c.d_2;

/**
 * get() asks both providers again on every call, so each call builds a fresh CmpViewModel.
 */
public final class CmpViewModelFactory implements d_2<CmpViewModel> {

    private final k.a.a<ConsentLoader> repositoryProvider;

    private final k.a.a<CmpParamsInterface> cmpParamsProvider;

    public CmpViewModelFactory(k.a.a<ConsentLoader> repositoryProvider, k.a.a<CmpParamsInterface> cmpParamsProvider) {
        super();
        this.repositoryProvider = repositoryProvider;
        this.cmpParamsProvider = cmpParamsProvider;
    }

    @Override
    public CmpViewModel get() {
        return newInstance(this.repositoryProvider.get(), this.cmpParamsProvider.get());
    }

    /**
     * The static form lets a caller build the view model without a factory instance.
     */
    public static CmpViewModel newInstance(ConsentLoader consentLoader, CmpParamsInterface cmpParams) {
        return new CmpViewModel(consentLoader, cmpParams);
    }

    public static CmpViewModelFactory create(k.a.a<ConsentLoader> repositoryProvider, k.a.a<CmpParamsInterface> cmpParamsProvider) {
        return new CmpViewModelFactory(repositoryProvider, cmpParamsProvider);
    }
}
