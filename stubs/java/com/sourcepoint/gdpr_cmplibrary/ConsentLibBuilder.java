// Stand-in for the Sourcepoint GDPR CMP SDK's ConsentLibBuilder (the SDK is not served): keeps the
// property and the callbacks the app registers and builds the GDPRConsentLib stand-in.
package com.sourcepoint.gdpr_cmplibrary;

import android.content.Context;

public class ConsentLibBuilder {
    public static final long DEFAULT_MESSAGE_TIMEOUT = 10000;

    final int accountId;
    final String property;
    final int propertyId;
    final String pmId;
    final Context context;
    long messageTimeOut = DEFAULT_MESSAGE_TIMEOUT;

    GDPRConsentLib.OnConsentUIReadyCallback onConsentUIReady;
    GDPRConsentLib.OnConsentUIFinishedCallback onConsentUIFinished;
    GDPRConsentLib.OnConsentReadyCallback onConsentReady;
    GDPRConsentLib.OnErrorCallback onError;

    ConsentLibBuilder(Integer accountId, String property, Integer propertyId, String pmId, Context context) {
        this.accountId = accountId;
        this.property = property;
        this.propertyId = propertyId;
        this.pmId = pmId;
        this.context = context;
    }

    /** The stand-in shows its message at once, so the time-out never runs out. */
    public ConsentLibBuilder setMessageTimeOut(long milliSecond) {
        this.messageTimeOut = milliSecond;
        return this;
    }

    public ConsentLibBuilder setOnConsentUIReady(GDPRConsentLib.OnConsentUIReadyCallback callback) {
        onConsentUIReady = callback;
        return this;
    }

    public ConsentLibBuilder setOnConsentUIFinished(GDPRConsentLib.OnConsentUIFinishedCallback callback) {
        onConsentUIFinished = callback;
        return this;
    }

    public ConsentLibBuilder setOnConsentReady(GDPRConsentLib.OnConsentReadyCallback callback) {
        onConsentReady = callback;
        return this;
    }

    public ConsentLibBuilder setOnError(GDPRConsentLib.OnErrorCallback callback) {
        onError = callback;
        return this;
    }

    public GDPRConsentLib build() {
        return new GDPRConsentLib(this);
    }
}
