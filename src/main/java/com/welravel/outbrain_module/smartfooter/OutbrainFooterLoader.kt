/*
 * Fetches Outbrain recommendations for a page and hands them to an OutbrainFooter. loadFooterAds
 * builds the request and passes a RecommendationsCallback to Outbrain.fetchRecommendations. That
 * callback fills or hides the footer first, then forwards the result to the caller's optional
 * listener.
 */
package com.welravel.outbrain_module.smartfooter

import com.outbrain.OBSDK.Entities.OBRecommendationsResponse
import com.outbrain.OBSDK.FetchRecommendations.OBRequest
import com.outbrain.OBSDK.FetchRecommendations.RecommendationsListener
import com.outbrain.OBSDK.Outbrain

class OutbrainFooterLoader(private val outbrainFooter: OutbrainFooter) {
    fun loadFooterAds(
        url: String,
        widgetId: String?,
        maxItems: Int = -1,
        callback: RecommendationsListener? = null
    ) {
        // A missing widget id fails at once, before any request is built.
        if (widgetId == null) {
            throw UnsupportedOperationException("No drawerWidgetId has been set for OutbrainFooter")
        }
        val adId = OBRequest(url, widgetId).apply {
            // The default of -1 means the caller gave no value; any other value is passed to
            // setWidgetIndex.
            if (maxItems != -1) {
                this.setWidgetIndex(maxItems)
            }
        }

        Outbrain.fetchRecommendations(adId, RecommendationsCallback(outbrainFooter, callback))
    }

    open class RecommendationsCallback(private val outbrainFooter: OutbrainFooter, private val adRequestCallback: RecommendationsListener?) : RecommendationsListener {

        override fun onOutbrainRecommendationsSuccess(obRecommendationsResponse: OBRecommendationsResponse) {
            val ads = obRecommendationsResponse.all

            // An empty response neither fills the footer nor reaches the caller's listener.
            if (ads.isNotEmpty()) {
                outbrainFooter.setRecommendations(ads)
                adRequestCallback?.onOutbrainRecommendationsSuccess(obRecommendationsResponse)
            }
        }

        override fun onOutbrainRecommendationsFailure(ex: Exception) {
            timber.log.Timber.e("Get SkyOutbrain footer ads failed: $ex")
            // The footer is hidden before the caller's listener hears of the failure.
            outbrainFooter.hide()
            adRequestCallback?.onOutbrainRecommendationsFailure(ex)
        }
    }
}
