/*
 * Wraps one consent request. The constructor asks the ConsentLoader to load consent for the given
 * account, site, property and privacy manager ids, and keeps the resulting Observable, which
 * getState hands out unchanged. updateConsent forwards the user's choice to the same loader.
 */
package com.welravel.sourcepoint;

import android.view.ViewGroup;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class CmpSession {
    private final Observable<com.welravel.sourcepoint.consent.ConsentResult> state;
    private final com.welravel.sourcepoint.consent.ConsentLoader cmpRepository;

    public CmpSession(com.welravel.sourcepoint.consent.ConsentLoader cmpRepository, int accountId, String siteName, int propertyId,  String pmId, ViewGroup containerView) {
        Intrinsics.checkNotNullParameter(cmpRepository, "cmpRepository");
        Intrinsics.checkNotNullParameter(siteName, "siteName");
        Intrinsics.checkNotNullParameter(pmId, "pmId");
        this.cmpRepository = cmpRepository;
        // loadConsent is called only here, once per session, so every getState call returns this
        // same Observable.
        this.state = cmpRepository.loadConsent(accountId, siteName, propertyId, pmId, containerView);
    }

    public final Observable<com.welravel.sourcepoint.consent.ConsentResult> getState() {
        return state;
    }

    public final void updateConsent(boolean consentEnabled) {
        cmpRepository.setConsentEnabled(consentEnabled);
    }
}
