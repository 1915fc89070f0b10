package app.analytics.privacy;

import android.content.Context;

import app.logging.Log;

import g.a.a.k_2;
import g.a.a.m_2;
import g.a.a.v0;

import java.util.Map;

public class PrivacyOptInManager {
    private static final String TAG = "b";

    /**
     * Uses the application context, so holding this manager does not keep an Activity alive. A
     * null context throws NullPointerException.
     */
    public PrivacyOptInManager(Context context) {
        m_2.h(context.getApplicationContext());

        m_2.j(Boolean.TRUE);
    }

    /**
     * Any status other than opt-in reads as false.
     */
    public boolean isOptedIn() {
        return m_2.c() == v0.MOBILE_PRIVACY_STATUS_OPT_IN;
    }

    public void optIn() {
        m_2.k(v0.MOBILE_PRIVACY_STATUS_OPT_IN);
    }

    public void optOut() {
        m_2.k(v0.MOBILE_PRIVACY_STATUS_OPT_OUT);
    }

    /**
     * Null data is skipped without error, and callback is then never invoked.
     */
    public void sendSignal(Map<String, Object> data, k_2.a<Map<String, Object>> callback) {
        if (data != null) {
            k_2.c(data, callback);
            Log.debug(TAG, "signalWithData: " + data.toString());
        }
    }
}
