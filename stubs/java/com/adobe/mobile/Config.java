// Stand-in for the Adobe Mobile SDK's Config (the SDK is not served): keeps the context, the debug
// flag and the privacy status (stored in the app's preferences, as the SDK does, opted in until the
// user chooses), and counts lifecycle starts and pauses. Nothing goes to a server.
package com.adobe.mobile;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public final class Config {
    private static final String PREFERENCES = "AdobeMobile_StandIn";
    private static final String PRIVACY_STATUS = "privacyStatus";

    private static Context context;
    private static Boolean debugLogging = Boolean.FALSE;
    private static MobilePrivacyStatus privacyStatus = MobilePrivacyStatus.MOBILE_PRIVACY_STATUS_OPT_IN;
    private static int lifecycleStarts;
    private static int lifecyclePauses;

    private Config() {
    }

    public static synchronized void setContext(Context context) {
        Config.context = context;
        String stored = preferences().getString(PRIVACY_STATUS, null);
        if (stored != null) {
            privacyStatus = MobilePrivacyStatus.valueOf(stored);
        }
    }

    /**
     * The context the app gave the SDK (the media heartbeat stand-in reads the SDK's configuration
     * file through it); null before setContext.
     */
    public static synchronized Context getContext() {
        return context;
    }

    public static void setDebugLogging(Boolean debugLogging) {
        Config.debugLogging = debugLogging;
    }

    public static Boolean getDebugLogging() {
        return debugLogging;
    }

    public static String getVersion() {
        return "4.x-stand-in";
    }

    public static synchronized MobilePrivacyStatus getPrivacyStatus() {
        return privacyStatus;
    }

    /**
     * Opting out drops the hits and signals already queued; opting in lets later ones through.
     */
    public static synchronized void setPrivacyStatus(MobilePrivacyStatus status) {
        privacyStatus = status;
        if (context != null) {
            preferences().edit().putString(PRIVACY_STATUS, status.name()).apply();
        }
        if (status == MobilePrivacyStatus.MOBILE_PRIVACY_STATUS_OPT_OUT) {
            Hits.clearQueued();
        } else if (status == MobilePrivacyStatus.MOBILE_PRIVACY_STATUS_OPT_IN) {
            Hits.sendQueued();
        }
    }

    public static synchronized void collectLifecycleData() {
        lifecycleStarts++;
    }

    public static synchronized void collectLifecycleData(Activity activity) {
        lifecycleStarts++;
    }

    public static synchronized void pauseCollectingLifecycleData() {
        lifecyclePauses++;
    }

    public static synchronized int getLifecycleStarts() {
        return lifecycleStarts;
    }

    public static synchronized int getLifecyclePauses() {
        return lifecyclePauses;
    }

    private static SharedPreferences preferences() {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
