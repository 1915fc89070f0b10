/*
 * Playback starts by logging the player start through the error handler and then opening the video
 * screen with the token and origin. Building the player params is a separate call that opens
 * nothing. The player domain and the API secret come from the remote Config under the keys below.
 * Ads, content protection and the embed code follow the token's own fields.
 */
package app.sport.video.consent

import android.content.Context
import app.video.di.BridgeVideoPlugin
import app.video.playback.VideoPlayOrigin
import com.daldelia.apps.network.config.Config
import com.welravel.digitalcontent.brightcoveplayer.PlayerLauncher
import com.welravel.digitalcontentsdk.video.velmenix.model.VelmenixPlayParams
import com.welravel.sportnews.feature.login.SubscriptionManager
import com.welravel.sportnews.feature.video.AdsManager
import com.welravel.sportnews.feature.video.VelmenixVideoToken
import com.welravel.sportnews.feature.video.VideoActivity
import com.welravel.sportnews.feature.video.VideoErrorHandler
import com.welravel.sportnews.feature.video.observers.PlayerObserverGroup
import com.welravel.sportnews.feature.video.observers.VideoAnalyticsObserver
import com.welravel.sportnews.utils.NewsConfig

/**
 * Starts the bundled (Velmenix) player for a video token and builds the player's params from it.
 */
open class VideoLauncher(
        private val config: Config,
        private val videoErrorHandler: VideoErrorHandler,
        @Suppress("unused") playerLauncher: PlayerLauncher,
        @Suppress("unused") videoPlugin: BridgeVideoPlugin,
        @Suppress("unused") subscriptionManager: SubscriptionManager,
        @Suppress("unused") playerObserverGroup: PlayerObserverGroup,
        @Suppress("unused") analyticsObserver: VideoAnalyticsObserver,
        @Suppress("unused") adsManager: AdsManager
) {

    /**
     * The start is logged before startActivity, so it is recorded even when starting the activity
     * throws.
     */
    open fun startVideoActivity(context: Context, token: VelmenixVideoToken, videoPlayOrigin: VideoPlayOrigin) {
        videoErrorHandler.logVelmenixPlayerStart()
        context.startActivity(VideoActivity.createIntent(context, token, videoPlayOrigin))
    }

    /**
     * Plays the token's first embed code of its provider (pCode), full screen, with ads when the
     * token supports them; protected content is signed with the token's API key and the secret
     * from config.
     */
    open fun buildVelmenixParams(token: VelmenixVideoToken, fullScreenButtonVisible: Boolean): VelmenixPlayParams {
        // A missing domain becomes an empty string, and null or empty embedCodes give a null embed
        // code. The player locale is the locale's country code, for example "GB" for English in
        // Great Britain.
        val builder = VelmenixPlayParams.Builder(token.pCode, config.getValueAsString(KEY_DOMAIN).orEmpty(),
                token.embedCodes?.firstOrNull())
                .setAdEnabled(token.isAdsSupported)
                .setFullScreenEnabled(true)
                .setFullScreenButtonVisible(fullScreenButtonVisible)
                .setPlayerLocale(NewsConfig.locale.country)
        // An unprotected token gets no protection step at all. A protected one is signed with the
        // secret as read, which, unlike the domain, is not defaulted to an empty string.
        if (token.isContentProtected) {
            builder.enableContentProtection(token.apiKey, config.getValueAsString(KEY_SECRET))
        }
        return builder.build()
    }

    private companion object {
        const val KEY_DOMAIN = "velmenixPlayerDomain"
        const val KEY_SECRET = "velmenixApiSecret"
    }
}
