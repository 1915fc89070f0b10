package com.welravel.outbrain_module.smartfooter

import g.i.a.a.h_2
import g.i.a.b.d_2
import g.i.a.b.f_2

class OutbrainFooterLoader(private val outbrainFooter: OutbrainFooter) {
    fun loadFooterAds(
        url: String,
        widgetId: String?,
        maxItems: Int = -1,
        callback: f_2? = null
    ) {
        // widgetId is required, and a null id throws before any request is built.
        if (widgetId == null) {
            throw UnsupportedOperationException("No drawerWidgetId has been set for OutbrainFooter")
        }
        val adId = d_2(url, widgetId).apply {
            // -1 means no limit, matching the maxItems default when the attribute is missing.
            if (maxItems != -1) {
                this.d(maxItems)
            }
        }

        g.i.a.d_2.a(adId, RecommendationsCallback(outbrainFooter, callback))
    }

    open class RecommendationsCallback(private val outbrainFooter: OutbrainFooter, private val adRequestCallback: f_2?) : f_2 {

        override fun b(obRecommendationsResponse: h_2) {
            val ads = obRecommendationsResponse.a()

            // An empty response neither updates the footer nor reaches adRequestCallback.
            if (ads.isNotEmpty()) {
                outbrainFooter.setRecommendations(ads)
                adRequestCallback?.b(obRecommendationsResponse)
            }
        }

        override fun a(ex: Exception) {
            r.a.a.b("Get SkyOutbrain footer ads failed: $ex")
            // The footer is hidden before the caller's failure callback runs.
            outbrainFooter.hide()
            adRequestCallback?.a(ex)
        }
    }
}
