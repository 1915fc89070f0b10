/*
 * Prepares values for the Brightcove analytics setup. buildHeartbeatParams builds the heartbeat
 * settings map from the app's own package version and the given tracking server.
 * configureAnalytics sets the account and destination on an Analytics instance.
 */
package com.welravel.digitalcontent.brightcoveplayer.analytics;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.brightcove.player.analytics.Analytics;
import com.welravel.digitalcontent.brightcoveplayer.AdobeHeartbeatParams;

import java.util.HashMap;

public final class AnalyticsConfigurator {

    public final Context context;

    /**
     * Every key except heartbeatTrackingServer and heartbeatAppVersion gets a fixed value.
     */
    public final HashMap<String, Object> buildHeartbeatParams(AdobeHeartbeatParams adobeHeartbeatParams) {
        try {
            // Looks up this app's own package with flags 0, only to read its versionCode.
            PackageInfo packageInfo = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0);
            int version = packageInfo.versionCode;
            HashMap<String, Object> params = new HashMap<>();
            params.put("heartbeatTrackingServer", adobeHeartbeatParams.getTrackingServer());
            params.put("heartbeatOVP", "brightcove");
            // Stored as a boxed Integer in the map.
            params.put("heartbeatAppVersion", version);
            params.put("heartbeatChannel", "default");
            params.put("heartbeatSSL", true);
            params.put("heartbeatDebugLogging", false);
            return params;
        } catch (PackageManager.NameNotFoundException e) {
            // Writing throw in front of the call tells the compiler the method ends here, although
            // sneakyThrow itself throws.
            throw sneakyThrow(e);
        }
    }

    public final void configureAnalytics(Analytics analytics, String accountId, String destinationId) {
        analytics.setAccount(accountId);
        analytics.destination = destinationId;
    }

    public AnalyticsConfigurator(Context context) {
        this.context = context;
    }

    // Propagates the checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original NameNotFoundException propagates
        // without being wrapped.
        throw (T) thrown;
    }
}
