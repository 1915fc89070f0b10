/*
 * Renders medium-rectangle ads using the banner adapter's binding, request and release logic
 * unchanged. Only the item class and the choice of sizes differ. It claims RectangleAdItem rows
 * and maps the config's rectangle sizes for tablet or phone. It falls back to MEDIUM_RECTANGLE on
 * every device type.
 */
package app.teldavo

import android.app.Activity
import app.sport.video.consent.ConsentManager
import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement
import com.welravel.ui.DeviceType
import com.google.android.gms.ads.AdSize
import com.daldelia.apps.network.config.Config
import com.daldelia.apps.network.config.DfpAdSizes
import com.daldelia.apps.network.config.mapToAdSizes

open class RectangleAdAdapter constructor(
        activity: Activity,
        config: Config,
        navigationElement: NavigationElement,
        consentManager: ConsentManager
) : BannerAdAdapter(activity, config, navigationElement, consentManager) {

    override fun getItemClass(): Class<*> = RectangleAdItem::class.java

    override val defaultBannerSizes: List<AdSize>
        get() = listOf(AdSize.MEDIUM_RECTANGLE)

    override fun mapToBannerSizes(dfpAdSizes: DfpAdSizes): List<AdSize> {
        // Uses internalActivity because activity is private to the base class; this runs during
        // base construction, when it is already set.
        return if (DeviceType.isTablet(internalActivity)) {
            dfpAdSizes.tabletSizes.rectangleAdSizes
        } else {
            dfpAdSizes.mobileSizes.rectangleAdSizes
        }.mapToAdSizes()
    }

}
