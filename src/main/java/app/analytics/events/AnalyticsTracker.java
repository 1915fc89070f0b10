package app.analytics.events;

import android.app.Activity;
import android.content.Context;

import app.logging.Log;

import com.adobe.mobile.Analytics;
import com.adobe.mobile.Config;
import com.adobe.mobile.MobilePrivacyStatus;

import java.util.Map;

public class AnalyticsTracker {
    private static final String TAG = "e";

    /**
     * The application context is used so that no Activity is retained. A null context throws
     * NullPointerException.
     */
    public AnalyticsTracker(Context context) {
        Config.setContext(context.getApplicationContext());

        Config.setDebugLogging(Boolean.TRUE);

        Config.getVersion();
    }

    /**
     * Config.collectLifecycleData receives the activity even when it is null; only the log line is guarded.
     */
    public void collectLifecycleData(Activity activity) {
        Config.collectLifecycleData(activity);
        // Activity may be null
        if (activity != null) {
            Log.debug(TAG, "collectLifecycleData: " + activity.toString());
        }
    }

    /**
     * Check if opted in
     *
     * @return true if opted in
     */
    public boolean isOptedIn() {
        return Config.getPrivacyStatus() == MobilePrivacyStatus.MOBILE_PRIVACY_STATUS_OPT_IN;
    }

    /**
     * opt in - enable tracking
     */
    public void optIn() {
        Config.setPrivacyStatus(MobilePrivacyStatus.MOBILE_PRIVACY_STATUS_OPT_IN);
    }

    /**
     * opt out - disable tracking
     */
    public void optOut() {
        Config.setPrivacyStatus(MobilePrivacyStatus.MOBILE_PRIVACY_STATUS_OPT_OUT);
    }

    public void pauseLifecycleTracking() {
        Config.pauseCollectingLifecycleData();
        Log.debug(TAG, "pauseCollectingLifecycleData");
    }

    /**
     * Track an action
     *
     * @param eventName  the action name
     * @param parameters map of params
     */
    public void trackAction(String eventName, Map<String, Object> parameters) {
        Analytics.trackAction(eventName, parameters);
        Log.debug(TAG, "trackAction: " + eventName + ", values=" + parameters.toString());
    }

    /**
     * Track a new state
     *
     * @param stateName   the state name
     * @param contextData the context data
     */
    public void trackState(String stateName, Map<String, Object> contextData) {
        // Checked before Analytics.trackState, so a null map is never passed on.
        if (contextData == null) {
            throw new IllegalArgumentException("contextData must be set");
        }
        Analytics.trackState(stateName, contextData);
        Log.debug(TAG, "trackState: " + stateName + ", values=" + contextData.toString());
    }
}
