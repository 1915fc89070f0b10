package com.welravel.sourcepoint.view;

import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.h0;
import androidx.lifecycle.z;

import com.welravel.sourcepoint.CmpSession;
import com.welravel.sourcepoint.consent.ConsentLoader;
import com.welravel.sourcepoint.consent.ConsentResult;
import com.welravel.sourcepoint.interfaces.CmpParamsInterface;
import com.welravel.sourcepoint.models.CmpParams;

import g.k.a.w;

import j.a.u.f_2;

import l.y.d.l_2;

/**
 * Holds one consent session, created by createCmp, and publishes its results through state. The
 * subscriptions it opens are collected in disposables.
 */
public final class CmpViewModel extends h0 {

    private final ConsentLoader repository;

    private final CmpParamsInterface cmpParams;

    private CmpSession cmp;

    private final z<ConsentResult> mutableState;

    private final LiveData<ConsentResult> state;

    private final j.a.s.a disposables;

    public CmpViewModel(ConsentLoader cmpRepository, CmpParamsInterface cmpParams) {
        l_2.f(cmpRepository, "cmpRepository");
        l_2.f(cmpParams, "cmpParams");
        this.repository = cmpRepository;
        this.cmpParams = cmpParams;
        this.mutableState = new z();
        this.state = this.mutableState;
        this.disposables = new j.a.s.a();
    }


    /**
     * Calls super.d() first, then disposables.f() on every subscription collected by loadMessages.
     */
    @Override
    protected void d() {
        super.d();
        disposables.f();
    }

    public final CmpParams getCmpParams() {
        return this.cmpParams.getCmpParams();
    }

    /**
     * Replaces any earlier session without releasing it. Must run before loadMessages, because
     * loadMessages dereferences cmp.
     */
    public final void createCmp(int cmpIndex, String siteName, int propertyId, String pmId, ViewGroup consentContainer) {
        l_2.f(siteName, "siteName");
        l_2.f(pmId, "pmId");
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
        // Throws NullPointerException if createCmp has not run yet. Each call adds another
        // subscription, so calling it twice delivers every result twice.
        disposables.c(cmp.getState()
                .Z(new f_2<ConsentResult>() {
                    @Override
                    public final void a(ConsentResult result) {
                        String message = "RXJjava subscribe: " + result.toString();
                        mutableState.k(result);
                    }
                }, new f_2<Throwable>() {
                    @Override
                    public final void a(Throwable error) {
                        // Only w.b errors produce ErrorResult(true); every other failure produces
                        // ErrorResult(false). Either way the error reaches state as a value and is
                        // not rethrown.
                        if (error instanceof w.b){
                            mutableState.k(new ConsentResult.ErrorResult(true));
                        } else {
                            mutableState.k(new ConsentResult.ErrorResult(false));
                        }
                    }
                }));
        // The subscription above is registered before the update starts.
        cmp.updateConsent(offLine);
    }

    public final LiveData<ConsentResult> getState() {
        return this.state;
    }
}
