/*
 * Turns play, pause and completion events from the player event bus into named analytics events
 * for the video last passed to setCurrentItem. The subscription is made on ON_CREATE and cleared
 * on ON_DESTROY. Between events it keeps the previous event type, so a play that follows a pause
 * is reported as a resume.
 */
package com.welravel.sportnews.feature.video.observers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.sport.video.consent.events.EventManager
import app.video.playback.VideoPlaybackItem
import com.brightcove.player.event.Event
import com.welravel.digitalcontent.brightcoveplayer.PlayerEventBus
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

open class VideoAnalyticsObserver(
        eventManager: EventManager, val videoAnalyticsInterface: VideoAnalyticsInterface) : LifecycleObserver {

    private val disposables = CompositeDisposable()
    private var currentItem: VideoPlaybackItem? = null
    // Previous event type, used to tell a resume from a first play
    private var lastEventType = ""

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun onCreate() {
        val disposable = PlayerEventBus.INSTANCE.eventSubject
                .filter { event ->
                    isTrackedEvent(event)
                }
                .share()
                .subscribe({
                    // E.g. play gives video_play, pause gives nothing, a following play gives
                    // video_resume and completed gives video_play_complete.
                    val eventName = computeEventName(lastEventType, it)
                    // Without a current item nothing is tracked, yet lastEventType below still
                    // advances.
                    currentItem?.let { item ->
                        if (eventName.isNotEmpty()) {
                            videoAnalyticsInterface.trackEvent(item, eventName)
                        }
                    }
                    lastEventType = it.type
                }, ErrorLogger)

        disposables.add(disposable)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        currentItem = null
        lastEventType = ""
        // Unlike dispose, clear keeps the composite usable, so a later ON_CREATE can subscribe
        // again.
        disposables.clear()
    }

    private fun isTrackedEvent(event: Event) =
            event.type == "pause" || event.type == "play" || event.type == "completed"

    fun setCurrentItem(item: VideoPlaybackItem) {
        currentItem = item
    }

    private fun computeEventName(lastEventType: String, event: Event): String {
        return when {
            lastEventType == "pause" && event.type == "play" -> "video_resume"
            event.type == "play" -> "video_play"
            event.type == "completed" -> "video_play_complete"
            else -> ""
        }
    }

    /**
     * Swallows the throwable; the subscription still ends after onError.
     */
    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            timber.log.Timber.e("Received error in  error emitter")
        }
    }
}
