package app.teldavo

import android.content.Context
import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement
import com.welravel.features.config_indexes.model.ConfigIndexItem
import com.welravel.sportnews.feature.article_list.SlotProvider
import com.welravel.ui.DeviceType
import com.google.android.gms.ads.AdSize
import com.daldelia.apps.network.config.Config
import com.daldelia.apps.network.config.DfpAdSizes
import com.daldelia.apps.network.config.mapToAdSizes
import java.util.concurrent.ConcurrentHashMap

/**
 * Supplies endless, recurring banner slots for article lists. Positions come from navigation
 * attributes, and each slot id keeps its own cached item.
 */
open class InlineAdPositions(
        element: NavigationElement,
        private val config: Config,
        private val context: Context
) : SlotProvider {

    /**
     * Concurrent map, so one item per slot id survives callers on different threads.
     */
    private val adCache = ConcurrentHashMap<Int, BannerAdItem>()

    // Configurable.
    private var indexStart: Int = 0
    private var frequency: Int = 0
    private var bannerKey: String = ""
    private var rowStartTablet: Int = 0
    private var rowFrequencyTablet: Int = 0
    private var adSizes: List<AdSize> = emptyList()

    private val isTablet: Boolean
        get() = DeviceType.isTablet(context)

    init {
        loadSettings(element)
    }

    /**
     * The tablet row start is turned into an item index. Example: span 3, row start 1 gives 3 when
     * recurring and 1 otherwise. A row start of 0 always gives 0.
     */
    private fun computeRowIndex(span: Int, isRecurring: Boolean): Int = when {
        rowStartTablet == 0 -> 0
        isRecurring -> span * rowStartTablet
        else -> 1 + span * (rowStartTablet - 1)
    }

    /**
     * Example: row frequency 3 and span 3 give an interval of 10.
     */
    override fun getInterval(tablet: Boolean, span: Int): Int {
        return if (tablet) {
            // For tablet, ads span the full width of the row.
            rowFrequencyTablet * span + 1
        } else {
            // For mobile, the configured frequency applies.
            frequency
        }
    }

    override fun getStartOffset(tablet: Boolean, span: Int, isRecurring: Boolean): Int {
        return if (tablet) {
            computeRowIndex(span, isRecurring)
        } else {
            // For mobile, the configured start index requires no conversion.
            indexStart
        }
    }

    /**
     * The slot sequence never ends.
     */
    override fun isFinite(): Boolean {
        return false
    }

    override fun getItem(id: Int, spanCount: Int): ConfigIndexItem {
        // If two callers race, putIfAbsent makes both return the first stored item. spanCount is
        // not used.
        return adCache[id] ?: createAdItem().let { adCache.putIfAbsent(id, it) ?: it }
    }

    /**
     * Load the settings for this config.
     * @param element The navigation element used to get the settings from.
     */
    protected open fun loadSettings(element: NavigationElement) {
        // Called from init, before subclass init blocks run. Defaults: start 1, mobile frequency
        // 9999, tablet row start 1, row frequency 3.
        indexStart = getIntAttribute(element, "inlineBannerIndexStart", 1)
        frequency = getIntAttribute(element, "inlineBannerFrequency", 9999)
        rowStartTablet = getIntAttribute(element, "inlineBannerRowStartTablet", 1)
        rowFrequencyTablet = getIntAttribute(element, "inlineBannerRowFrequencyTablet", 3)

        // A missing key becomes an empty string.
        bannerKey = element.getAttribute("inlineBannerKey") ?: ""

        // The run branch is taken only when dfpAdSizes is null, because the mapped list is never
        // null.
        config.dfpAdSizes?.let (::mapDfpAdSizes)?.apply { adSizes = this }
                ?: kotlin.run { adSizes = getDefaultAdSizes() }
    }

    /**
     * Called when creating the ad item from the [getItem] method.
     * Can be overriden in a child class if custom parameters are required.
     * @return The created [BannerAdItem].
     */
    open fun createAdItem(): BannerAdItem {
        return BannerAdItem(bannerKey, adSizes)
    }

    open fun mapDfpAdSizes(adSizes: DfpAdSizes): List<AdSize> {
        return if (isTablet) {
            adSizes.tabletSizes.bannerAdSizes
        } else {
            adSizes.mobileSizes.bannerAdSizes
        }.mapToAdSizes()
    }

    open fun getDefaultAdSizes(): List<AdSize> {
        return if (isTablet) listOf(AdSize.LEADERBOARD) else listOf(AdSize.BANNER)
    }

    /**
     * Gets an int from an element, handling parsing errors by returning a default value.
     * @param element The element to get the int from.
     * @param key     The attribute key.
     * @param def     The default.
     * @return The int value, otherwise def if failed.
     */
    protected fun getIntAttribute(element: NavigationElement, key: String, def: Int): Int {
        var v = def
        try {
            // A missing attribute or non-numeric text keeps def. Example: "12" gives 12, "abc"
            // gives def.
            element.getAttribute(key)?.apply { v = toInt() }
        } catch (ignored: NumberFormatException) {
        }

        return v
    }

    protected fun setIndexStart(indexStart: Int) {
        this.indexStart = indexStart
    }

    protected fun setFrequency(frequency: Int) {
        this.frequency = frequency
    }

    protected fun setBannerKey(bannerKey: String) {
        this.bannerKey = bannerKey
    }

    protected fun setRowStartTablet(rowStartTablet: Int) {
        this.rowStartTablet = rowStartTablet
    }

    protected fun setRowFrequencyTablet(rowFrequencyTablet: Int) {
        this.rowFrequencyTablet = rowFrequencyTablet
    }

    protected fun setAdSizes(adSizes: List<AdSize>) {
        this.adSizes = adSizes
    }

    protected fun getConfig() = config
    protected fun getContext() = context
    protected fun getBannerKey() = bannerKey
    protected fun getAdSizes() = adSizes
    override fun isRecurring(): Boolean = true
}
