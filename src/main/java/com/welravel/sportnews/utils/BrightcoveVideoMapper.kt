package com.welravel.sportnews.utils

import app.video.playback.VideoPlayMode
import app.video.playback.VideoPlayOrigin
import app.video.playback.VideoPlaybackItem
import com.welravel.digitalcontent.brightcoveplayer.video.VideoParams

/**
 * Turns the params a Brightcove playback was started with back into the playback item, so the
 * same video can be played again (after a new login).
 */
object BrightcoveVideoMapper {

    @JvmStatic
    fun toVideoItem(videoParams: VideoParams): VideoPlaybackItem {
        val controls = videoParams.customControlsParams
        return VideoPlaybackItem(
                videoReferenceId = videoParams.videoReferenceId.orEmpty(),
                videoShareReference = controls?.shareUrl.orEmpty(),
                videoHeadline = controls?.videoTitle.orEmpty(),
                // The platform the player was chosen by; the params carry no media id (videoId).
                videoPlatformId = videoParams.originatorHandle.orEmpty(),
                videoOriginatorId = videoParams.originatorId.orEmpty(),
                isLive = controls?.showLiveTag ?: false,
                videoPlayMode = VideoPlayMode.FULLSCREEN,
                // The origin travels as its label.
                videoPlayOrigin = VideoPlayOrigin.values().firstOrNull { it.label == videoParams.playbackOrigin }
                        ?: VideoPlayOrigin.UNKNOWN)
    }
}
