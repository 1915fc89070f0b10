package ads.tracking;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

public final class AdInfoFetcher {

    private static AdvertisingIdClient.Info adInfo;

    /**
     * Null until fetchAdInfo has run, and again after a failed fetch.
     */
    public static AdvertisingIdClient.Info getAdInfo() {
        return adInfo;
    }

    /**
     * Fetches the AdvertisingIdInfo and stores it for {@link #getAdInfo()}.
     *
     * @param applicationContext The context.
     * @return The fetched info, or null if it could not be fetched.
     */
    public static AdvertisingIdClient.Info fetchAdInfo(Context applicationContext) {
        AdvertisingIdClient.Info info;

        try {
            // This Play Services call blocks, so call fetchAdInfo off the main thread.
            info = AdvertisingIdClient.getAdvertisingIdInfo(applicationContext);
        } catch (IOException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException ex) {
            info = null;
        }
        // Stored even when null, so a failed fetch clears info from an earlier success.
        adInfo = info;
        return info;
    }


}
