package app.sport.video.consent

import android.content.Context
import app.video.di.BridgeVideoPlugin
import app.video.playback.VideoPlaybackItem
import app.video.webbridge.WebVideoBridge
import com.daldelia.apps.network.config.Config
import com.welravel.digitalcontent.brightcoveplayer.PlayerLauncher
import com.welravel.sportnews.feature.video.AdsManager
import com.welravel.sportnews.feature.video.VideoAnalyticsLogger
import com.welravel.sportnews.feature.video.observers.PlayerObserverGroup
import com.welravel.sportnews.feature.video.observers.VideoAnalyticsObserver

/**
 * Plays a video item on the player its platform names. A web page's video bridge can make itself
 * the player holder, so that the page's own plugin (and its dialogs) serve the plays that follow.
 */
abstract class BaseVideoController(
        val config: Config,
        protected val videoAnalyticsLogger: VideoAnalyticsLogger,
        protected val playerLauncher: PlayerLauncher,
        private val videoPlugin: BridgeVideoPlugin,
        protected val playerObserverGroup: PlayerObserverGroup,
        protected val analyticsObserver: VideoAnalyticsObserver,
        protected val adsManager: AdsManager) {

    private var playerHolder: WebVideoBridge? = null

    fun setPlayerHolder(playerHolder: WebVideoBridge) {
        this.playerHolder = playerHolder
    }

    /**
     * The holder's plugin once a bridge has been set, else the controller's own.
     */
    protected val activeVideoPlugin: BridgeVideoPlugin
        get() = playerHolder?.getVideoPlugin() ?: videoPlugin

    abstract fun play(context: Context, item: VideoPlaybackItem)
}
