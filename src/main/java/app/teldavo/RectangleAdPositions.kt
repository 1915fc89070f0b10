package app.teldavo

import android.content.Context
import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement
import com.welravel.ui.DeviceType
import com.google.android.gms.ads.AdSize
import com.daldelia.apps.network.config.Config
import com.daldelia.apps.network.config.DfpAdSizes
import com.daldelia.apps.network.config.mapToAdSizes

open class RectangleAdPositions(
        element: NavigationElement,
        config: Config,
        context: Context
) : InlineAdPositions(element, config, context) {

    /**
     * Runs from the base init, so values are stored through setters. Defaults: mobile start 13
     * with every 12th item, and tablet row start and frequency 9999.
     */
    override fun loadSettings(element: NavigationElement) {
        setIndexStart(getIntAttribute(element, "inlineRectangleIndexStart", 13))
        setFrequency(getIntAttribute(element, "inlineRectangleFrequency", 12))
        setRowStartTablet(getIntAttribute(element, "inlineRectangleRowStartTablet", 9999))
        setRowFrequencyTablet(getIntAttribute(element, "inlineRectangleRowFrequencyTablet", 9999))
        // Rectangles share the banner's inlineBannerKey attribute.
        setBannerKey(element.getAttribute("inlineBannerKey") ?: "")

        getConfig().dfpAdSizes?.let (::mapDfpAdSizes)?.apply { setAdSizes(this) }
                ?: kotlin.run { setAdSizes(getDefaultAdSizes()) }
    }

    /**
     * @return The default rectangle ad sizes.
     */
    override fun getDefaultAdSizes(): List<AdSize> {
        return listOf(AdSize.MEDIUM_RECTANGLE)
    }

    /**
     * This is an override of [createAdItem] to create the item
     * for the rectangle ad, rather than the [BannerAdItem].
     * @return The [RectangleAdItem].
     */
    override fun createAdItem(): BannerAdItem {
        // Returned as BannerAdItem, but the runtime type is RectangleAdItem.
        return RectangleAdItem(getBannerKey(), getAdSizes())
    }

    /**
     * This is an override of [mapDfpAdSizes] that maps the rectangle ad sizes.
     * @param adSizes The [DfpAdSizes] to extract the correct mapping.
     * @return The list of [AdSize]s.
     */
    override fun mapDfpAdSizes(adSizes: DfpAdSizes): List<AdSize> {
        return if (DeviceType.isTablet(getContext())) {
            adSizes.tabletSizes.rectangleAdSizes
        } else {
            adSizes.mobileSizes.rectangleAdSizes
        }.mapToAdSizes()
    }

    /**
     * Not recurring, so the tablet start is 1 + span * (rowStart - 1). Example: span 2, row start
     * 3 gives 5.
     */
    override fun isRecurring(): Boolean {
        return false
    }

}
