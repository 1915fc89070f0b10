/*
 * Creates publisher ad views for given ad unit keys and sizes, then loads them and reports the
 * outcome through two callbacks. A view from createBannerAd or createBannerAdWithSizes goes to
 * loadBannerAd. That call either requests an ad or, when the config flag is set, reports failure
 * at once.
 */
package com.welravel.sportnews.feature.article_list.adapter

import android.app.Activity
import android.view.ViewGroup
import app.teldavo.AdRequestFactory
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.doubleclick.PublisherAdView
import com.daldelia.apps.network.config.Config

/*
 Factory for creating DFP banner ads. Loading is skipped when the Config setting banner_ads_disabled is set.
 */
open class BannerAdFactory(private val activity: Activity,
                           private val dfpAdRequestBuilder: AdRequestFactory,
                           private val config: Config) {

    fun createBannerAd(dfpKey: String,
                       adSize: AdSize): PublisherAdView {
        return createBannerAdWithSizes(dfpKey, listOf(adSize))
    }

    fun createBannerAdWithSizes(dfpKey: String,
                                adSizes: List<AdSize>): PublisherAdView {
        return PublisherAdView(activity).apply {
            setAdSizes(*adSizes.toTypedArray())
            adUnitId = dfpKey
            // Child views of the ad cannot take focus.
            descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        }
    }

    fun loadBannerAd(adView: PublisherAdView, adLoaded: () -> Unit, adFailedToLoad: () -> Unit) {
        // With the flag set, no request is made and adFailedToLoad runs synchronously before this
        // method returns.
        if (config.getValueAsBoolean("banner_ads_disabled")) {
            adFailedToLoad()
        } else {
            adView.loadAd(dfpAdRequestBuilder.buildAdRequest())
            adView.adListener = BannerAdListener(adLoaded, adFailedToLoad)
        }
    }

    /**
     * Forwards load results to the two callbacks; the error code is not passed on.
     */
    private class BannerAdListener(private val adLoaded: () -> Unit,
                                   private val adFailedToLoad: () -> Unit) : AdListener() {
        override fun onAdFailedToLoad(errorCode: Int) {
            adFailedToLoad()
        }

        override fun onAdLoaded() {
            adLoaded()
        }
    }

}
