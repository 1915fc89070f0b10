package com.welravel.sourcepoint;

import android.view.ViewGroup;

import j.a.g_2;

import l.y.d.l_2;

public final class CmpSession {
    private final g_2<com.welravel.sourcepoint.consent.ConsentResult> state;
    private final com.welravel.sourcepoint.consent.ConsentLoader cmpRepository;

    /**
     * Consent loading starts in the constructor. The returned stream is kept, so every getState
     * call shares this one load.
     */
    public CmpSession(com.welravel.sourcepoint.consent.ConsentLoader cmpRepository, int accountId, String siteName, int propertyId,  String pmId, ViewGroup containerView) {
        l_2.f(cmpRepository, "cmpRepository");
        l_2.f(siteName, "siteName");
        l_2.f(pmId, "pmId");
        this.cmpRepository = cmpRepository;
        this.state = cmpRepository.loadConsent(accountId, siteName, propertyId, pmId, containerView);
    }

    public final g_2<com.welravel.sourcepoint.consent.ConsentResult> getState() {
        return state;
    }

    /**
     * Passes straight to the loader. The state stream is not reloaded here.
     */
    public final void updateConsent(boolean consentEnabled) {
        cmpRepository.setConsentEnabled(consentEnabled);
    }
}
