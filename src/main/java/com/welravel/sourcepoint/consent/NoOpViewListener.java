/*
 * Supplies one shared callback for the consent UI finishing that does nothing with the view it
 * receives.
 */
package com.welravel.sourcepoint.consent;

import android.view.View;

import com.sourcepoint.gdpr_cmplibrary.GDPRConsentLib;

final class NoOpViewListener implements GDPRConsentLib.OnConsentUIFinishedCallback {

    NoOpViewListener() {
    }

    @Override
    public final void run(View view) {
    }

    public static final NoOpViewListener INSTANCE = new NoOpViewListener();

}
