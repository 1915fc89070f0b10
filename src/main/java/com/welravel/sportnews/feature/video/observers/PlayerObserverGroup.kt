/*
 * Gives ConfigIndexFactory the five player event type names and the two lifecycle observers,
 * Crashlytics first, that read those events from the player event bus.
 */
package com.welravel.sportnews.feature.video.observers

import androidx.lifecycle.LifecycleObserver
import com.welravel.digitalcontent.brightcoveplayer.ConfigIndexFactory

open class PlayerObserverGroup(
    private val videoAnalyticsObserver: VideoAnalyticsObserver,
    private val crashlyticsPlayerObserver: CrashlyticsPlayerObserver
) : ConfigIndexFactory() {

    override fun getConfigNames() = listOf(
        "pause", "play", "completed", "error", "VideoToken"
    )

    override fun getConfigs(): List<LifecycleObserver> = listOf(crashlyticsPlayerObserver, videoAnalyticsObserver)
}
