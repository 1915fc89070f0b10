/*
 * Declares the two bind entry points shared by channel and ad rows, so one adapter can call either
 * on any holder; AdViewHolder leaves bindChannel empty.
 */
package app.epg.ads.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.epg.channellist.EpgView
import com.welravel.features.epgchannellist.network.model.EPGChannel
import com.daldelia.apps.di.GlideRequests

abstract class BaseChannelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bindChannel(
        contentItem: EPGChannel,
        view: EpgView,
        glide: GlideRequests,
        isNow: Boolean,
        testAd: Boolean
    )

    abstract fun bindAd(adKey: String, isNow: Boolean, testAd: Boolean)
}
