/*
 * Host-supplied player, set up in the fragment's onCreate, asked to launch non-deeplink channels,
 * and destroyed in onDestroy.
 */
package app.epg.player.callback

import android.content.Context
import com.welravel.features.epgchannellist.network.model.EPGChannel

interface PlayerLauncher {
    fun init()

    fun launch(context: Context, channel: EPGChannel, playerType: String?)

    fun destroy()
}
