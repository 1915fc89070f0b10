/*
 * Decides whether a video gets ads and builds its ad URL from per-platform tag maps in config. It
 * hands placeholder filling to AdUrlBuilder and the final consent step to ConsentManager.
 */
package com.welravel.sportnews.feature.video

import app.sport.video.consent.ConsentManager
import app.video.playback.VideoPlaybackItem
import com.daldelia.apps.network.config.Config

open class AdsManager(private val config: Config, private val adsUtils: AdUrlBuilder, private var consentManager: ConsentManager) {
    private fun buildAdTagUrl(videoPlaybackItem: VideoPlaybackItem): String {
        // Live takes precedence over videoType: a non-live "InMatch Clip" gets inMatchClip and any
        // other non-live video gets regular. An unknown platform id gets an empty map, so only the
        // video placeholders are filled.
        val map = config.videoPlatformsMap[videoPlaybackItem.videoPlatformId]?.run {
            if (videoPlaybackItem.isLive) {
                adTags.liveStream
            } else {
                if (videoPlaybackItem.videoType == "InMatch Clip") {
                    adTags.inMatchClip
                } else {
                    adTags.regular
                }
            }
        } ?: emptyMap()
        return adsUtils.buildAdUrl(map, videoPlaybackItem)
    }

    /**
     * Any rule other than exactly "always" or "never" shows ads only for videos without sensitive
     * data.
     */
    open fun shouldShowAds(videoItem: VideoPlaybackItem): Boolean {
        return when (config.videoAdvertConfig.advertSensitivityRule) {
            "always" -> true
            "never" -> false
            else -> !videoItem.hasSensitiveData
        }
    }

    open fun getAdUrl(video: VideoPlaybackItem, shouldShowAds: Boolean): String = if (shouldShowAds) buildAdTagUrl(video) else ""
    open fun resolveAdUrl(adsUrl: String): String = consentManager.buildAdUrl(adsUrl)
}
