/*
 * Lets the host refuse playback of a clicked channel before any player or deeplink starts.
 */
package app.epg.player.callback

import android.content.Context
import com.welravel.features.epgchannellist.network.model.EPGChannel

interface PlaybackInterceptor {
    fun canPlay(context: Context, channel: EPGChannel, playerType: String?): Boolean
}
