/*
 * Binds a banner ad row. It builds an ad view from the item's unit id and sizes, puts it in the
 * row's container in place of any earlier ad, and then starts loading it. When loading succeeds,
 * the item is marked as having content and the row is shown. When it fails, the item is marked
 * empty, the row's height is posted as an AdSpacer message, and the row is hidden.
 */
package com.welravel.sportnews.feature.article_list.ads.banner

import android.view.View
import android.view.ViewGroup
import com.welravel.features.config_indexes.model.ConfigIndexItem
import com.welravel.sportnews.common.BaseSportViewHolder
import com.welravel.sportnews.feature.article_list.adapter.BannerAdFactory
import com.welravel.sportnews.feature.article_list.loader.AdSpacer
import app.teldavo.BannerAdItem
import com.google.android.gms.ads.doubleclick.PublisherAdView
import app.ui.view.extensions.gone
import app.ui.view.extensions.visible
import de.sky.sportnews.R

open class DfpBannerViewHolder(itemView: View, private val dfpAdManager: BannerAdFactory,
                          ) : BaseSportViewHolder(itemView) {

    lateinit var viewGroup: ViewGroup
    lateinit var dfpBannerAd: BannerAdItem

    override fun bind(item: ConfigIndexItem) {

        viewGroup = itemView.findViewById(R.id.ad_container)

        // Throws ClassCastException if the row is bound to anything other than a BannerAdItem.
        dfpBannerAd = item as BannerAdItem

        val adView = dfpAdManager.createBannerAdWithSizes(dfpBannerAd.adUnitId, dfpBannerAd.adSizes)
        // Destroy and clear the previous ad first, so a recycled holder never shows it next to the
        // new one.
        for (i in 0 until viewGroup.childCount) (viewGroup.getChildAt(i) as? PublisherAdView)?.destroy()
        viewGroup.removeAllViews()
        viewGroup.addView(adView)

        // A recycled holder reassigns dfpBannerAd, so a late callback from a replaced view would
        // update the wrong item; the parent check drops such callbacks.
        dfpAdManager.loadBannerAd(adView, { if (adView.parent === viewGroup) onAdLoaded() },
            { if (adView.parent === viewGroup) onAdFailedToLoad() })
    }

    private fun onAdLoaded() {
        dfpBannerAd.setContentAvailable(true)

        itemView.visible()
    }

    private fun onAdFailedToLoad() {
        dfpBannerAd.setContentAvailable(false)
        // The height is read while the row is still visible, before gone() hides it.
        AdSpacer.publish(itemView.height)
        itemView.gone()
    }
}
