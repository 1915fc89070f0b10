package app.sport.video.consent

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import app.config.ServerSettings
import app.video.di.BridgeVideoPlugin
import app.video.playback.VideoPlaybackItem
import com.daldelia.apps.network.config.Config
import com.daldelia.apps.network.config.VideoPlatform
import com.welravel.digitalcontent.brightcoveplayer.AdobeHeartbeatParams
import com.welravel.digitalcontent.brightcoveplayer.ConfigIndexFactory
import com.welravel.digitalcontent.brightcoveplayer.PlayerLauncher
import com.welravel.digitalcontent.brightcoveplayer.ads.AdsParams
import com.welravel.digitalcontent.brightcoveplayer.controls.ControlsParams
import com.welravel.digitalcontent.brightcoveplayer.video.VideoParams
import com.welravel.digitalcontent.brightcoveplayer.video.VideoParamsBuilder
import com.welravel.sportnews.feature.login.JwtLoginSession
import com.welravel.sportnews.feature.video.AdsManager
import com.welravel.sportnews.feature.video.VideoAnalyticsLogger
import com.welravel.sportnews.feature.video.observers.PlayerObserverGroup
import com.welravel.sportnews.feature.video.observers.VideoAnalyticsObserver
import com.welravel.sportnews.utils.NewsConfig

/**
 * Plays an item whose platform (config's videoPlatforms, by the item's platform id) names the
 * Brightcove player in the Brightcove player activity, with the player observers and the item's
 * ads; every other item goes through the video plugin, which asks for a video token (a live
 * stream one without the login, for the live launcher) and opens the bundled player.
 */
open class VideoPlaybackController(
        config: Config,
        videoAnalyticsLogger: VideoAnalyticsLogger,
        playerLauncher: PlayerLauncher,
        videoPlugin: BridgeVideoPlugin,
        private val loginSession: JwtLoginSession,
        playerObserverGroup: PlayerObserverGroup,
        analyticsObserver: VideoAnalyticsObserver,
        adsManager: AdsManager
) : BaseVideoController(config, videoAnalyticsLogger, playerLauncher, videoPlugin, playerObserverGroup,
        analyticsObserver, adsManager) {

    override fun play(context: Context, item: VideoPlaybackItem) {
        analyticsObserver.setCurrentItem(item)
        val platform = config.videoPlatformsMap[item.videoPlatformId]
        // The Brightcove player reports its result to an activity, so it needs one to start from:
        // the one behind the context (a view's context may wrap it).
        val activity = generateSequence(context) { (it as? ContextWrapper)?.baseContext }.firstOrNull { it is Activity }
        if (platform?.player == PLAYER_BRIGHTCOVE && activity is Activity) {
            // The player activity takes its lifecycle observers from here.
            ConfigIndexFactory.setInstance(playerObserverGroup)
            videoAnalyticsLogger.logBrightcovePlayerStart()
            videoAnalyticsLogger.logSelectedAccount(platform.account)
            videoAnalyticsLogger.logAssetIdentifier(item.videoReferenceId)
            playerLauncher.launchPlayer(activity, buildVideoParams(item, platform))
        } else {
            videoAnalyticsLogger.logVelmenixPlayerStart()
            // A live stream asks for the unauthenticated token that the live launcher plays; a
            // clip goes through the entitlement check, which leads a logged-out user to a free
            // clip or to the login.
            activeVideoPlugin.playVideo(context, item.isLive, item.videoId,
                    item.subscriptionPackage, item.videoHeadline, item.videoReferenceId, null, null, null,
                    item.videoPlatformId, item.videoPlayOrigin)
        }
    }

    private fun buildVideoParams(item: VideoPlaybackItem, platform: VideoPlatform): VideoParams {
        val login = loginSession.jwtToken.takeIf { loginSession.isLoggedIn && it.isNotEmpty() }
        val showAds = adsManager.shouldShowAds(item)
        val adUrl = adsManager.getAdUrl(item, showAds).let { if (it.isEmpty()) it else adsManager.resolveAdUrl(it) }
        return VideoParamsBuilder(
                ControlsParams(item.videoShareReference, item.videoHeadline, item.videoShareReference.isNotEmpty(),
                        item.isLive, false, false, true),
                // The media heartbeat: the platform's player and account, the config's tracking server.
                AdobeHeartbeatParams(platform.player, platform.account, config.getValueAsString(KEY_HEARTBEAT_SERVER).orEmpty()),
                platform.account,
                config.getValueAsString(KEY_BRIGHTCOVE_DOMAIN).orEmpty(),
                item.videoReferenceId,
                ServerSettings.rewrite(VIDEO_TOKEN_BASE_URL),
                // The builder hands this on as the token request's user token.
                login,
                null,
                PROPOSITION,
                NewsConfig.locale.country,
                login?.let { "Bearer $it" } ?: "",
                item.videoPlatformId,
                item.videoOriginatorId,
                item.videoPlayOrigin.label,
                AdsParams(adUrl, showAds)).build()
    }

    private companion object {
        const val PLAYER_BRIGHTCOVE = "brightcove"
        const val KEY_BRIGHTCOVE_DOMAIN = "brightcoveDomainUrl"
        const val KEY_HEARTBEAT_SERVER = "heartbeatTrackingServer"
        const val VIDEO_TOKEN_BASE_URL = "https://auth.sportsapp.example/"
        const val PROPOSITION = "SPORTNEWS"
    }
}
