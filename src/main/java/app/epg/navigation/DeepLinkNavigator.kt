/*
 * Tries to open the Go app with a channel's deep link. It tracks whether the launch worked, and
 * shows the not-installed dialog when it did not.
 */
package app.epg.navigation

import android.content.Context
import app.sport.video.consent.events.EventManager
import app.epg.player.callback.DeeplinkHandler
import com.welravel.features.epgchannellist.network.model.EPGChannel

open class DeepLinkNavigator(private val eventManager: EventManager): DeeplinkHandler {

    override fun handle(context: Context, channel: EPGChannel) {
        // Channels without a deep-link URL are ignored, so nothing is launched or tracked.
        channel.deepLinkURL?.let {
            if (tryLaunchGoApp(context, it)) {
                eventManager.trackEvent("go_to_app")
            } else {
                eventManager.trackEvent("app_not_installed")
                showNotInstalledDialog(context, channel.nowEventTitle, eventManager)
            }
        }
    }
}
