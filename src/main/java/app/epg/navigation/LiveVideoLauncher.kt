/*
 * Launches live video for an EPG channel in two steps. First, launch stores the channel's
 * navigation element and context and asks the playback controller to play a fullscreen live item.
 * Then a token event from the event bus starts the video activity. The awaitingVideoToken flag
 * links the two steps, and token error or failure events clear it. init must run before launch so
 * the subscriber methods get events, and destroy unregisters from the bus and drops the context.
 */
package app.epg.navigation

import android.content.Context
import app.bus.core.EventBusWrapper
import app.epg.player.callback.PlayerLauncher
import app.sport.video.consent.VideoLauncher
import app.sport.video.consent.VideoPlaybackController
import app.video.playback.VideoPlayMode
import app.video.playback.VideoPlayOrigin
import app.video.playback.VideoPlaybackItem
import app.video.token.events.TokenHttpErrorEvent
import app.video.token.events.TokenRequestFailedEvent
import app.video.token.events.UnauthenticatedVideoTokenEvent
import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement
import com.welravel.features.epgchannellist.network.model.EPGChannel
import com.welravel.sportnews.feature.video.VelmenixVideoToken
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LiveVideoLauncher(
        private val eventBusWrapper: EventBusWrapper,
        private val velmenixManager: VideoLauncher,
        private val dePlayerManager: VideoPlaybackController
) : PlayerLauncher {

    /**
     * Set by launch. The derived properties below read it, so they throw if used before a launch
     * with a navigation element.
     */
    private lateinit var navigationElement: NavigationElement
    private var context: Context? = null
    private var awaitingVideoToken = false

    private val navigationTitle: String
        get() = navigationElement.title ?: ""

    /**
     * A missing attribute becomes an empty string, which launchPlayer treats as nothing to play.
     */
    private val mediaItemId: String
        get() = navigationElement.getAttributes()["SSNHDMediaItemLive"] as String? ?: ""

    private val playerType: String
        get() = navigationElement.getAttributes()["playerType"] as String? ?: ""

    private val liveStreamReference: String
        get() = navigationElement.getAttributes()["liveStreamReference"] as String? ?: ""

    private fun launchPlayer(context: Context) {
        val mediaItemId = this.mediaItemId
        val liveStreamReference = this.liveStreamReference
        val playerType = this.playerType
        // The flag is set even when mediaItemId is empty and nothing is played. It stays set until
        // a matching token, an error or failure event, or destroy.
        awaitingVideoToken = true

        if (mediaItemId.isNotEmpty()) {
            val headline = navigationTitle
            val playOrigin = VideoPlayOrigin.UNKNOWN
            val item = VideoPlaybackItem(
                    mediaItemId, videoReferenceId = liveStreamReference,
                    videoHeadline = headline, videoPlatformId = playerType,
                    isLive = true,
                    videoPlayMode = VideoPlayMode.FULLSCREEN, videoPlayOrigin = playOrigin)
            dePlayerManager.play(context, item)
        }
    }

    private fun playVideo(context: Context, token: VelmenixVideoToken) {
        awaitingVideoToken = false
        velmenixManager.startVideoActivity(context, token, VideoPlayOrigin.UNKNOWN)
    }

    override fun init() {
        eventBusWrapper.register(this)
    }

    /**
     * Channels without a navigation element are ignored, and any earlier state stays in place.
     */
    override fun launch(context: Context, channel: EPGChannel, player: String?) {
        channel.navigationElement?.let {
            navigationElement = it
            this.context = context
            launchPlayer(context)
        }
    }

    override fun destroy() {
        eventBusWrapper.unregister(this)
        context = null
        awaitingVideoToken = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoTokenErrorReceived(event: TokenHttpErrorEvent?) {
        awaitingVideoToken = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoTokenFailureReceived(event: TokenRequestFailedEvent?) {
        awaitingVideoToken = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoTokenReceived(event: UnauthenticatedVideoTokenEvent) {
        // After destroy the context is null, so tokens that arrive later are dropped.
        context?.let {
            if (awaitingVideoToken) {
                // only the token for the item requested in launchPlayer is handled
                if (event.videoToken.contentId.toString() == mediaItemId) {
                    event.videoToken.apply {
                        isContentProtected = false
                        isAdsSupported = true
                        headline = navigationTitle
                        isPlayable = true
                    }
                    // Playback needs a non-empty id and at least one embed code. Otherwise the
                    // token is used up without playing.
                    if (mediaItemId.isNotEmpty() && event.videoToken.embedCodes.isNotEmpty()) {
                        playVideo(context = it, token = event.videoToken)
                    }
                    // Cleared after a matching token whether or not playback started, so repeat
                    // tokens for the same item are ignored.
                    awaitingVideoToken = false
                }
            }
        }
    }
}
