/*
 * Renders inline banner ads as article-list rows. Ad sizes are resolved once at construction from
 * the config's DFP sizes for tablet or phone, falling back to defaults. The ad unit id comes from
 * the element's inlineBannerKey attribute. Each bind creates a new PublisherAdView, makes it the
 * row's only child, then builds and loads a consent-aware request. BannerAdListener then either
 * marks the item unavailable or shows the row at wrap-content height. Every created view is kept
 * until release() destroys them.
 */
package app.teldavo

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.sport.video.consent.ConsentManager
import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement
import com.welravel.features.config_indexes.model.ConfigIndexItem
import com.welravel.sportnews.common.BaseSportViewHolder
import com.welravel.sportnews.feature.article_list.ArticleListOptions
import com.welravel.sportnews.feature.article_list.BaseItemRenderer
import com.welravel.sportnews.feature.article_list.loader.AdSpacer
import com.welravel.sportnews.feature.article_list.placeholder.PlaceholderViewHolder
import com.welravel.ui.DeviceType
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.doubleclick.PublisherAdRequest
import com.google.android.gms.ads.doubleclick.PublisherAdView
import com.daldelia.apps.network.config.Config
import com.daldelia.apps.network.config.DfpAdSizes
import com.daldelia.apps.network.config.mapToAdSizes
import de.sky.sportnews.R

open class BannerAdAdapter constructor(
        private val activity: Activity,
        config: Config,
        navigationElement: NavigationElement,
        private val consentManager: ConsentManager
) : BaseItemRenderer() {

    /**
     * Holds every ad view created by bind, including those in rows since recycled, so release()
     * can destroy them; it only grows between releases.
     */
    private val adViews = ArrayList<PublisherAdView>()
    private val adUnitId = getBannerKey(navigationElement)

    private val adSizes: List<AdSize>

    override fun getItemClass(): Class<*> = BannerAdItem::class.java

    override fun isFullSpan(): Boolean = false

    protected val internalActivity: Activity
        get() = activity

    init {
        // This calls the open mapToBannerSizes and defaultBannerSizes during base-class
        // construction, so overrides may rely only on state this class has already set, such as
        // activity.
        adSizes = resolveAdSizes(config)
    }

    private fun resolveAdSizes(config: Config): List<AdSize> {
        // When dfpAdSizes is present its mapped list is returned, even if empty; the defaults
        // apply only when dfpAdSizes is null.
        config.dfpAdSizes?.let (::mapToBannerSizes)?.apply { return this }
        return defaultBannerSizes
    }

    open fun mapToBannerSizes(dfpAdSizes: DfpAdSizes): List<AdSize> {
        return if (DeviceType.isTablet(activity)) {
            dfpAdSizes.tabletSizes.bannerAdSizes
        } else {
            dfpAdSizes.mobileSizes.bannerAdSizes
        }.mapToAdSizes()
    }

    open val defaultBannerSizes: List<AdSize>
        get() = if (DeviceType.isTablet(activity)) listOf(AdSize.LEADERBOARD) else listOf(AdSize.BANNER)

    override fun getLayoutResId(): Int {
        return R.layout.row_item_inline_banner_ad_with_border
    }

    protected open fun inflateAdView(group: ViewGroup): View {
        return inflateItemView(group, R.layout.row_item_inline_banner_ad_with_border)
    }

    fun createAdView(): PublisherAdView {
        return PublisherAdView(activity)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun createAdListener(holder: BaseSportViewHolder, bannerAd: BannerAdItem): AdListener {
        return BannerAdListener(holder, bannerAd)
    }

    open fun createViewHolder(view: View): PlaceholderViewHolder {
        return PlaceholderViewHolder(view)
    }

    override fun bind(baseSportViewHolder: BaseSportViewHolder, configIndexItem: ConfigIndexItem, articleListOptions: ArticleListOptions) {
        val adView = createAdView().apply {
            adViews.add(this)
            // The adapter's own sizes and unit id are used here, not the values stored on the
            // BannerAdItem.
            setAdSizes(*this@BannerAdAdapter.adSizes.toTypedArray())
            adUnitId = this@BannerAdAdapter.adUnitId
            // Keeps the ad's inner views from taking focus inside the list.
            descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        }

        with(baseSportViewHolder.itemView as ViewGroup) {
            // A recycled holder may still contain an earlier ad view; clearing it first leaves
            // exactly one ad view per row.
            removeAllViews()
            addView(adView)
        }

        // The cast throws unless the bound item is a BannerAdItem; a RectangleAdItem also
        // qualifies.
        requestAd(adView, baseSportViewHolder, configIndexItem as BannerAdItem)
    }

    override fun createViewHolder(viewGroup: ViewGroup, viewType: Int): BaseSportViewHolder {
        return createViewHolder(inflateAdView(viewGroup))
    }

    override fun release() {
        // Each view is destroyed before the list is cleared, so after release no created view
        // remains referenced here.
        adViews.forEach { it.destroy() }
        adViews.clear()
    }

    /**
     * Builds the ad request with the consent parameters, loads it into the view
     * and attaches the listener for the given item.
     */
    fun requestAd(publisherAdView: PublisherAdView, viewHolder: BaseSportViewHolder, bannerAd: BannerAdItem) {
        // Follows the same three-way choice as AdRequestFactory.buildAdRequest. No extras are
        // added when Google parameters are off, and the non-personalized bundle is used when the
        // CMP is off. Otherwise the consent bundle is added, with gdpr targeting only when the npa
        // string is empty.
        val builder = PublisherAdRequest.Builder()
        if (consentManager.isGoogleParametersEnabled) {
            if (consentManager.isCmpEnabled) {
                builder.addNetworkExtrasBundle(AdMobAdapter::class.java, consentManager.consentBundle)
                if (consentManager.npaConsentString.isEmpty()) {
                    val gdprConsent = consentManager.gdprConsent
                    builder.addCustomTargeting("gdpr_consent", gdprConsent.second.toString())
                    builder.addCustomTargeting("gdpr", gdprConsent.first.toString())
                }
            } else {
                builder.addNetworkExtrasBundle(AdMobAdapter::class.java, consentManager.requestConsentBundle(true))
            }
        }
        publisherAdView.loadAd(builder.build())
        publisherAdView.adListener = createAdListener(viewHolder, bannerAd)
    }

    /**
     * Applies one load result to one row, keeping the holder and item it was created for in bind.
     */
    class BannerAdListener internal constructor(
            private val holder: BaseSportViewHolder,
            private val bannerAd: BannerAdItem
    ) : AdListener() {

        override fun onAdFailedToLoad(errorCode: Int) {
            // After this, the item's isContentAvailable reports false, and the row's current
            // height is published to AdSpacer.
            bannerAd.setContentAvailable(false)

            val root = holder.getItemRoot()
            AdSpacer.publish(root.height)
        }

        override fun onAdLoaded() {
            // Reset visibility and layout params.
            val root = holder.getItemRoot()
            // Assumes the item root is a direct RecyclerView child; otherwise this cast throws.
            val params = root.layoutParams as RecyclerView.LayoutParams
            params.height = RecyclerView.LayoutParams.WRAP_CONTENT
            root.setVisibility(View.VISIBLE)
            root.setLayoutParams(params)
        }
    }

    companion object {

        fun getBannerKey(element: NavigationElement): String {
            return element.getAttribute("inlineBannerKey")
        }
    }
}
