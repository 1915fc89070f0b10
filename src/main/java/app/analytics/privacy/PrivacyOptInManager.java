/*
 * Reads and sets the Adobe Mobile privacy status and sends Audience Manager signals. Construction
 * gives the SDK the application context and turns on SDK debug logging. The opt-in calls and the
 * signal call then go straight through to the static SDK methods.
 */
package app.analytics.privacy;

import android.content.Context;

import app.logging.Log;

import com.adobe.mobile.AudienceManager;
import com.adobe.mobile.Config;
import com.adobe.mobile.MobilePrivacyStatus;

import java.util.Map;

public class PrivacyOptInManager {
    private static final String TAG = "b";

    public PrivacyOptInManager(Context context) {
        Config.setContext(context.getApplicationContext());

        Config.setDebugLogging(Boolean.TRUE);
    }

    /**
     * Any status other than opt-in, such as opt-out or unknown, counts as not opted in.
     */
    public boolean isOptedIn() {
        return Config.getPrivacyStatus() == MobilePrivacyStatus.MOBILE_PRIVACY_STATUS_OPT_IN;
    }

    public void optIn() {
        Config.setPrivacyStatus(MobilePrivacyStatus.MOBILE_PRIVACY_STATUS_OPT_IN);
    }

    public void optOut() {
        Config.setPrivacyStatus(MobilePrivacyStatus.MOBILE_PRIVACY_STATUS_OPT_OUT);
    }

    /**
     * A null map is skipped: no signal is sent, nothing is logged, and the callback is never
     * invoked.
     */
    public void sendSignal(Map<String, Object> data, AudienceManager.AudienceManagerCallback<Map<String, Object>> callback) {
        if (data != null) {
            AudienceManager.signalWithData(data, callback);
            Log.debug(TAG, "signalWithData: " + data.toString());
        }
    }
}
