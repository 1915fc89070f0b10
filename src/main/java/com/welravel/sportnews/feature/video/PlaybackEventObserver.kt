/*
 * Forwards playback states to EventManager. A "video_play" on a live item goes to trackVideoPlay
 * with only the reference id. Every other state, including play on a non-live item, goes to
 * trackVideoState with headline, id, sport, type, competition, play mode and origin.
 */
package com.welravel.sportnews.feature.video

import app.sport.video.consent.events.EventManager
import app.video.playback.VideoPlaybackItem
import com.welravel.sportnews.feature.video.observers.VideoAnalyticsInterface

class PlaybackEventObserver(private val eventManager: EventManager) : VideoAnalyticsInterface {
    override fun trackEvent(videoPlaybackItem: VideoPlaybackItem, videoStateToUse: String) {
        if (videoPlaybackItem.isLive && videoStateToUse == "video_play") {
            eventManager.trackVideoPlay(videoPlaybackItem.videoReferenceId)
        } else {
            eventManager.trackVideoState(videoPlaybackItem.videoHeadline,
                    videoPlaybackItem.videoReferenceId,
                    videoPlaybackItem.sport,
                    videoPlaybackItem.videoType,
                    videoPlaybackItem.competition,
                    videoPlaybackItem.videoPlayMode,
                    videoPlaybackItem.videoPlayOrigin,
                    videoStateToUse
            )
        }
    }
}
