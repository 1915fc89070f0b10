/*
 * Turns JSON from the web page into video objects and playback items. extractVideoObject parses
 * the JSON with Gson, createVideoItem maps the parsed widget to a playback item, and
 * isValidVideoObject checks a video and platform pair against the platforms listed in config.
 */
package com.welravel.sportnews.feature.java_script

import com.welravel.sportnews.feature.java_script.model.JSBridgeVideo
import com.daldelia.apps.network.config.Config
import app.video.playback.VideoOriginResolver
import app.video.playback.VideoPlayMode
import app.video.playback.VideoPlayOrigin
import app.video.playback.VideoPlaybackItem
import com.google.gson.Gson

open class JavascriptVideoHandler(private val videoLogicDeserializer: VideoOriginResolver,
                             private var config: Config,
                             private val gson: Gson) {

    /**
     * Returns null when the video, its widget, or any of originator id, asset id and originator
     * handle is missing. Example: a widget with all three but no caption yields a fullscreen,
     * UNKNOWN-origin item with an empty headline.
     */
    fun createVideoItem(video: JSBridgeVideo?): VideoPlaybackItem? {
        return video?.widget?.let {
            val videoOriginatorId = it.originatorId
            val videoId = it.assetId
            val videoPlatform = it.originatorHandle
            if (videoOriginatorId != null && videoId != null && videoPlatform != null) {
                val videoPlayOrigin = VideoPlayOrigin.UNKNOWN

                val playMode = VideoPlayMode.FULLSCREEN
                VideoPlaybackItem(videoId = videoId,
                        videoPlatformId = videoPlatform,
                        videoOriginatorId = videoOriginatorId,
                        subscriptionPackage = it.packageName ?: "",
                        videoHeadline = it.caption ?: "",
                        hasSensitiveData = it.sensitive ?: false,
                        videoPlayMode = playMode,
                        videoPlayOrigin = videoPlayOrigin)
            } else null
        }
    }



    /**
     * Gson returns null for empty input and throws JsonSyntaxException on malformed JSON; neither
     * case is handled here.
     */
    fun extractVideoObject(json: String): JSBridgeVideo? {
        return gson.fromJson(json, JSBridgeVideo::class.java)
    }


    /**
     * Needs a non-empty video or platform, and the resolver must accept the platform, empty when
     * null, against the config's platform keys.
     */
    fun isValidVideoObject(video: String?, platform: String?): Boolean =
            ((video?.isNotEmpty() == true || platform?.isNotEmpty() == true)
                    && videoLogicDeserializer.isVideoPlatform(config.videoPlatformsMap.keys.toList(), platform ?: ""))


}
