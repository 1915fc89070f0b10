package app.analytics.events;

import android.app.Activity;
import android.content.Context;

import app.logging.Log;

import g.a.a.d_2;
import g.a.a.m_2;
import g.a.a.v0;

import java.util.Map;

public class AnalyticsTracker {
    private static final String TAG = "e";

    /**
     * The application context is used so that no Activity is retained. A null context throws
     * NullPointerException.
     */
    public AnalyticsTracker(Context context) {
        m_2.h(context.getApplicationContext());

        m_2.j(Boolean.TRUE);

        m_2.e();
    }

    /**
     * m_2.b receives the activity even when it is null; only the log line is guarded.
     */
    public void collectLifecycleData(Activity activity) {
        m_2.b(activity);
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
        return m_2.c() == v0.MOBILE_PRIVACY_STATUS_OPT_IN;
    }

    /**
     * opt in - enable tracking
     */
    public void optIn() {
        m_2.k(v0.MOBILE_PRIVACY_STATUS_OPT_IN);
    }

    /**
     * opt out - disable tracking
     */
    public void optOut() {
        m_2.k(v0.MOBILE_PRIVACY_STATUS_OPT_OUT);
    }

    public void pauseLifecycleTracking() {
        m_2.f();
        Log.debug(TAG, "pauseCollectingLifecycleData");
    }

    /**
     * Track an action
     *
     * @param eventName  the action name
     * @param parameters map of params
     */
    public void trackAction(String eventName, Map<String, Object> parameters) {
        d_2.b(eventName, parameters);
        Log.debug(TAG, "trackAction: " + eventName + ", values=" + parameters.toString());
    }

    /**
     * Track a new state
     *
     * @param stateName   the state name
     * @param contextData the context data
     */
    public void trackState(String stateName, Map<String, Object> contextData) {
        // Checked before d_2.c, so a null map is never passed on.
        if (contextData == null) {
            throw new IllegalArgumentException("contextData must be set");
        }
        d_2.c(stateName, contextData);
        Log.debug(TAG, "trackState: " + stateName + ", values=" + contextData.toString());
    }
}
