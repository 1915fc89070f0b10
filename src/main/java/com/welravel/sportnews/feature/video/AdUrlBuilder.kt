/*
 * Fills the configured ad URL template: every "[key]" placeholder is replaced with its value from
 * the tag map, then "[video_refid]" and "[description_url]" are replaced from the video. Since map
 * values go in first, a value that itself contains one of those two placeholders also gets filled.
 */
package com.welravel.sportnews.feature.video

import app.video.playback.VideoPlaybackItem
import com.daldelia.apps.network.config.Config

open class AdUrlBuilder(private val config: Config) {
    private fun replaceAdTags(adTagsConfig: Map<String, String>, adUrl: String): String = adTagsConfig.entries.fold(adUrl) {
        acc, entry ->
        acc.replace("[${entry.key}]", entry.value)
    }

    open fun buildAdUrl(adTagsConfig: Map<String, String>, video: VideoPlaybackItem): String {
        val adUrl = replaceAdTags(adTagsConfig, config.videoAdvertConfig.templateTag)
        return adUrl.replace("[video_refid]", video.videoReferenceId)
                .replace("[description_url]", video.videoShareReference)
    }
}
