/*
 * Holds process-wide playback callbacks for the channel list, and turns a navigation root
 * element's banner attributes into the arguments of a new ChannelListFragment.
 */
package app.epg.channellist

import app.epg.player.callback.DeeplinkHandler
import app.epg.player.callback.PlaybackInterceptor
import app.epg.player.callback.PlayerLauncher
import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement

object EpgConfig {
    var primaryAdKey: String = ""
    var secondaryAdKey: String = ""
    var adTitle: String = ""
    var adDescription: String = ""

    // Reads the inline banner settings from the root element and builds the channel list fragment
    fun createChannelListFragment(
        rootElement: NavigationElement,
        channels: ArrayList<NavigationElement>,
        disabledChannels: ArrayList<String>,
        isNow: Boolean
    ): ChannelListFragment {
        val primaryAdKey = rootElement.getAttribute("inlineBannerKey")
        val secondaryAdKey = rootElement.getAttribute("inlineBannerSecondaryKey")
        // A missing or non-numeric start index or frequency becomes -1; testAdverts counts as true
        // only for the text true in any letter case.
        val startIndex = rootElement.getAttribute("inlineBannerIndexStart")?.toIntOrNull() ?: -1
        val frequency = rootElement.getAttribute("inlineBannerFrequency")?.toIntOrNull() ?: -1
        val testAds = rootElement.getAttribute("testAdverts")?.toBoolean() ?: false

        return ChannelListFragment.newInstance(
            channels,
            disabledChannels,
            isNow,
            primaryAdKey,
            secondaryAdKey,
            startIndex,
            frequency,
            testAds
        )
    }

    /**
     * The fragment reads these at create, click and destroy time; a null callback skips that step,
     * and a null interceptor allows playback.
     */
    var deeplinkListener: DeeplinkHandler? = null
    var playerLauncher: PlayerLauncher? = null
    var playbackInterceptor: PlaybackInterceptor? = null
}
