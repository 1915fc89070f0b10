/*
 * Receives clicked channels whose playerType is deeplink, instead of a player.
 */
package app.epg.player.callback

import android.content.Context
import com.welravel.features.epgchannellist.network.model.EPGChannel

interface DeeplinkHandler {
    fun handle(context: Context, channel: EPGChannel)
}
