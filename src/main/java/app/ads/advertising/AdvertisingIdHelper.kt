package app.ads.advertising

import android.content.Context
import ads.tracking.AdInfoFetcher

/**
 * The device's advertising id, as ads and recommendation widgets ask for it.
 */
class AdvertisingIdHelper(private val context: Context) {

    /**
     * Blocks on Play Services, so it is called off the main thread. Null when the id cannot be
     * read or the user has limited ad tracking.
     */
    fun advertisingId(): String? {
        val info = AdInfoFetcher.fetchAdInfo(context.applicationContext) ?: return null
        return if (info.isLimitAdTrackingEnabled) null else info.id
    }
}
