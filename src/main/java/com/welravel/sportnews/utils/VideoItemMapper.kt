package com.welravel.sportnews.utils

import app.video.playback.VideoPlayMode
import app.video.playback.VideoPlayOrigin
import app.video.playback.VideoPlaybackItem
import com.welravel.sportnews.feature.video_list.network.models.DEVideo

/**
 * The playback item of a DE video, played full screen: the base video's ids, headline and
 * platform with the DE subscription package, video type, competition and sport.
 */
fun DEVideo.toVideoItem(videoPlayOrigin: VideoPlayOrigin): VideoPlaybackItem =
        VideoPlaybackItem(
                videoId = videoId.toString(),
                videoReferenceId = fileReference.orEmpty(),
                videoShareReference = videoShareRef.orEmpty(),
                videoHeadline = userInterfaceTitle,
                videoPlatformId = handleId.orEmpty(),
                videoOriginatorId = originatorId.orEmpty(),
                subscriptionPackage = subscriptionPackage,
                hasSensitiveData = hasSensitiveData() ?: false,
                videoType = videoType,
                competition = competition,
                sport = sport,
                videoPlayMode = VideoPlayMode.FULLSCREEN,
                videoPlayOrigin = videoPlayOrigin)
