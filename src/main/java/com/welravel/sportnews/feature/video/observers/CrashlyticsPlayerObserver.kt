/*
 * Forwards player error events to Firebase. From ON_CREATE to ON_DESTROY of its lifecycle owner it
 * subscribes to the shared player event bus and keeps only error and VideoToken events that do not
 * mention onLoadError or onPlayerError. For each such event it writes a Crashlytics breadcrumb
 * with the error code, logs an analytics event through the injected logger and records any mapped
 * exception. The subscription is held in a composite that is disposed on destroy.
 */
package com.welravel.sportnews.feature.video.observers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.brightcove.player.event.Event
import com.welravel.digitalcontent.brightcoveplayer.PlayerEventBus
import com.welravel.digitalcontent.brightcoveplayer.error.ErrorMapper
import com.welravel.digitalcontent.brightcoveplayer.error.EventErrorExtractor
import com.welravel.sportnews.feature.video.VideoAnalyticsLogger
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate

class CrashlyticsPlayerObserver(
    private val firebaseUtils: VideoAnalyticsLogger
) : LifecycleObserver {

    private val disposables = CompositeDisposable()
    private val errorExtractor = ErrorMapper()
    private val dataExtractor = EventErrorExtractor()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun onCreate() {

        // Errors whose message mentions onLoadError or onPlayerError are skipped
        val disposable = PlayerEventBus.INSTANCE.eventSubject
                .filter(ErrorEventFilter)
                .filter { event ->
                    val errorMessage = event.properties["errorMessage"] as String?
                    errorMessage.orEmpty().contains("onLoadError").not()
                }
                .filter { event ->
                    val errorMessage = event.properties["errorMessage"] as String?
                    errorMessage.orEmpty().contains("onPlayerError").not()
                }
                .subscribe({
                    // The breadcrumb is written first so that it is attached to the exception
                    // recorded below.
                    logErrorCode(it)
                    // Token events carry an auth error code; every other error is logged with its
                    // message and code.
                    if (it.type == "VideoToken") {
                        val videoTokenError = dataExtractor.getAuthErrorCode(it)
                        firebaseUtils.logVideoTokenError(errorCode = videoTokenError)
                    } else {
                        val errorMessage = dataExtractor.getErrorMessage(it)
                        val errorCode = dataExtractor.getErrorCode(it)
                        firebaseUtils.logBrightcoveError(errorMessage = errorMessage,
                            errorCode = errorCode)
                    }
                    val error = errorExtractor.getEventError(it)
                    // Events the mapper turns into no throwable are still logged but are not
                    // recorded as exceptions.
                    error?.let { e ->
                        Firebase.crashlytics.recordException(e)
                    }
                }, ErrorLogger)
        disposables.add(disposable)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        // Unlike clear, dispose leaves the composite disposing anything added later, so this
        // observer cannot subscribe again after destroy.
        disposables.dispose()
    }

    private fun logErrorCode(event: Event) {
        // Skips the breadcrumb when the property is absent or renders as an empty string.
        event.properties["error_code"]?.toString()?.let { code ->
            if (code.isNotEmpty()) {
                Firebase.crashlytics.log("ErrorCode: $code")
            }
        }
    }

    private object ErrorEventFilter : Predicate<Event> {
        override fun test(it: Event) = it.type == "error" || it.type == "VideoToken"
    }

    /**
     * Logs a fixed message and drops the throwable; after onError RxJava ends the subscription, so
     * no further events are logged.
     */
    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            timber.log.Timber.e("Received error in  error emitter")
        }
    }
}
