/*
 * Binds a list row that shows one ad banner instead of channel content. Each bindAd call first
 * restores the row height cached from the first bind. It then builds a new PublisherAdView sized
 * by isNow and the device type and requests an ad, adding test targeting when asked. Last, it
 * swaps the banner into the row's container after destroying any banner left from an earlier bind.
 * A failed load collapses the row to zero height until the next bind.
 */
package app.epg.ads.view

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.epg.channellist.EpgView
import app.epg.channellist.R
import app.ui.view.extensions.inflate
import com.welravel.features.epgchannellist.network.model.EPGChannel
import com.welravel.ui.DeviceType
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.doubleclick.PublisherAdRequest
import com.google.android.gms.ads.doubleclick.PublisherAdView
import com.daldelia.apps.di.GlideRequests

class AdViewHolder(
    parent: ViewGroup,
    recycler: RecyclerView
) : BaseChannelViewHolder(parent.inflate(R.layout.item_epg_ad)) {

    /**
     * Row height seen on the first bindAd, kept so later binds can undo the zero height that a
     * failed load sets.
     */
    private var expandedHeight: Int? = null

    override fun bindChannel(
        contentItem: EPGChannel,
        view: EpgView,
        glide: GlideRequests,
        isNow: Boolean,
        testAd: Boolean
    ) {
    }

    override fun bindAd(adKey: String, isNow: Boolean, testAd: Boolean) {
        val isTablet = DeviceType.isTablet(itemView.context)

        // Restore the row height in case an earlier failed load collapsed it.
        val rowParams = itemView.layoutParams
        // Example: the first bind reads 250 and stores it, and a failed load then sets 0. The next
        // bind finds 0, which differs from 250, so it restores 250.
        val height = expandedHeight ?: rowParams.height.also { expandedHeight = it }
        if (rowParams.height != height) {
            rowParams.height = height
            itemView.layoutParams = rowParams
        }

        val banner = PublisherAdView(itemView.context)
        banner.setAdSizes(
            when {
                // Outside the now view every row gets a standard banner. In the now view, tablets
                // get a fluid size and phones a medium rectangle.
                !isNow -> AdSize.BANNER
                isTablet -> AdSize.FLUID
                else -> AdSize.MEDIUM_RECTANGLE
            }
        )
        banner.adUnitId = adKey
        // Keeps focus from reaching the ad's child views.
        banner.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS

        val builder = PublisherAdRequest.Builder()
        builder.addNetworkExtrasBundle(AdMobAdapter::class.java, null)
        if (testAd) {
            builder.addCustomTargeting("test", "1")
        }
        val request = builder.build()
        banner.loadAd(request)

        banner.adListener = object : AdListener() {
            override fun onAdLoaded() {
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                // Collapse the row when no ad could be loaded
                val layoutParams = itemView.layoutParams
                layoutParams.height = 0
                itemView.layoutParams = layoutParams
            }
        }

        // A recycled holder may still hold an earlier banner, so it is destroyed and the container
        // is cleared before the new one is added.
        val container = itemView.findViewById<LinearLayout>(R.id.ad_container)
        for (i in 0 until container.childCount) {
            (container.getChildAt(i) as? PublisherAdView)?.destroy()
        }
        container.removeAllViews()
        container.addView(banner)
    }
}
