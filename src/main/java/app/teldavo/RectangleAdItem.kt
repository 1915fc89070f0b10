/*
 * A separate type that RectangleAdAdapter reports as its item class, with behavior inherited
 * unchanged.
 */
package app.teldavo

import com.google.android.gms.ads.AdSize

open class RectangleAdItem(
        adUnitId: String,
        adSizes: List<AdSize>
) : BannerAdItem(adUnitId, adSizes) {
    //noop
}
