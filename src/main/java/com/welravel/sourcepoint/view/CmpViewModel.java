/*
 * Holds the consent state for a consent view: createCmp builds a CmpSession from the injected
 * ConsentLoader and the given site, property and message ids, and loadMessages subscribes to that
 * session's result stream and then asks it to update consent. Each result, or each error mapped to
 * an ErrorResult, is set on mutableState, which callers see read-only through getState.
 * Subscriptions are collected in disposables and released in onCleared. cmp stays null until
 * createCmp runs, so createCmp must be called before loadMessages.
 */
package com.welravel.sourcepoint.view;

import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welravel.sourcepoint.CmpSession;
import com.welravel.sourcepoint.consent.ConsentLoader;
import com.welravel.sourcepoint.consent.ConsentResult;
import com.welravel.sourcepoint.interfaces.CmpParamsInterface;
import com.welravel.sourcepoint.models.CmpParams;

import com.sourcepoint.gdpr_cmplibrary.ConsentLibException;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class CmpViewModel extends ViewModel {

    private final ConsentLoader repository;

    private final CmpParamsInterface cmpParams;

    private CmpSession cmp;

    private final MutableLiveData<ConsentResult> mutableState;

    private final LiveData<ConsentResult> state;

    private final CompositeDisposable disposables;

    public CmpViewModel(ConsentLoader cmpRepository, CmpParamsInterface cmpParams) {
        // Both arguments are checked up front, so a null dependency fails in the constructor
        // rather than on first use.
        Intrinsics.checkNotNullParameter(cmpRepository, "cmpRepository");
        Intrinsics.checkNotNullParameter(cmpParams, "cmpParams");
        this.repository = cmpRepository;
        this.cmpParams = cmpParams;
        this.mutableState = new MutableLiveData<>();
        // state is the same object as mutableState, typed as LiveData so that holders of
        // getState() cannot set values.
        this.state = this.mutableState;
        this.disposables = new CompositeDisposable();
    }


    /**
     * Calls super.onCleared() first, then disposes every subscription collected by loadMessages.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
    }

    public final CmpParams getCmpParams() {
        // Delegates to the injected interface on every call; nothing is cached here.
        return this.cmpParams.getCmpParams();
    }

    public final void createCmp(int cmpIndex, String siteName, int propertyId, String pmId, ViewGroup consentContainer) {
        Intrinsics.checkNotNullParameter(siteName, "siteName");
        Intrinsics.checkNotNullParameter(pmId, "pmId");
        // A second call replaces the session, but subscriptions from earlier loadMessages calls
        // stay in disposables until onCleared.
        this.cmp = new CmpSession(repository,
                cmpIndex,
                siteName,
                propertyId,
                pmId,
                consentContainer);

    }
    /**
     * Subscribes to the session's consent results, posting each result (or an error result)
     * to the state, then starts a consent update.
     **/
    public final void loadMessages(boolean offLine) {
        // The subscription is made before updateConsent runs at the end of this method, so the
        // observers are already attached when the update starts.
        disposables.add(cmp.getState()
                .subscribe(new Consumer<ConsentResult>() {
                    @Override
                    public final void accept(ConsentResult result) {
                        String message = "RXJjava subscribe: " + result.toString();
                        // LiveData.setValue must run on the main thread, so the session's stream
                        // has to deliver results there.
                        mutableState.setValue(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable error) {
                        // Only NoInternetConnectionException errors produce ErrorResult(true); every other failure produces
                        // ErrorResult(false). Either way the error reaches state as a value and is
                        // not rethrown.
                        if (error instanceof ConsentLibException.NoInternetConnectionException){
                            mutableState.setValue(new ConsentResult.ErrorResult(true));
                        } else {
                            mutableState.setValue(new ConsentResult.ErrorResult(false));
                        }
                    }
                }));
        // The offLine flag is passed through unchanged.
        cmp.updateConsent(offLine);
    }

    public final LiveData<ConsentResult> getState() {
        return this.state;
    }
}
