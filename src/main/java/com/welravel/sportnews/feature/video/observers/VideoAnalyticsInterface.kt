/*
 * Contract for reporting a named analytics event for a video item.
 */
package com.welravel.sportnews.feature.video.observers

import app.video.playback.VideoPlaybackItem

interface VideoAnalyticsInterface {
    fun trackEvent(item: VideoPlaybackItem, event: String)
}
