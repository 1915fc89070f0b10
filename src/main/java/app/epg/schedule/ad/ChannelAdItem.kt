package app.epg.schedule.ad

import com.welravel.features.epgchannellist.network.model.EPGChannel

/**
 * A null channel makes this an ad row that uses adKey.
 */
class ChannelAdItem(val channel: EPGChannel?, val adKey: String, val testAd: Boolean) {
    // 1 for a channel row, 2 for an ad row
    val viewType: Int
        get() = if (channel != null) {
            1
        } else {
            2
        }
}
