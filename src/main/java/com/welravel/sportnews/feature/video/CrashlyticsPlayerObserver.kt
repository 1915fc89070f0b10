/*
 * Reports player error events to Crashlytics while bound to a lifecycle. On ON_CREATE it
 * subscribes to PlayerEventBus.eventSubject, applying two predicates to each event: its type is
 * "error", and isNotLoadError holds. For each event it records the error code, then records the
 * attached Throwable if there is one. The subscription is handed to disposables, on which
 * onDestroy calls f().
 */
package com.welravel.sportnews.feature.video

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.brightcove.player.event.Event
import com.welravel.digitalcontent.brightcoveplayer.PlayerEventBus
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

class CrashlyticsPlayerObserver : LifecycleObserver {
    private val disposables = CompositeDisposable()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun onCreate() {
        // ErrorLogger is passed as the subscriber's error consumer, so a failure in the stream
        // goes to ErrorLogger rather than being thrown.
        disposables.c(PlayerEventBus.eventSubject
                .y { it.type == "error" }
                .y { isNotLoadError(it) }
                .subscribe(Consumer {
                    recordErrorCode(it)
                    // An event without a Throwable under "error" still has its error code
                    // recorded, but no exception is recorded for it.
                    val error = readErrorProperty(it)
                    if (error != null) {
                        FirebaseCrashlytics.getInstance().recordException(error)
                    }
                }, ErrorLogger))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        disposables.f()
    }

    // Load errors are not reported.
    private fun isNotLoadError(event: Event): Boolean = (event.properties["errorMessage"] as String? ?: "").contains("onLoadError").not()

    private fun readErrorProperty(event: Event): Throwable? = event.properties["error"] as Throwable?

    private fun recordErrorCode(event: Event) {
        (event.properties["error_code"] as String?)?.let {
            FirebaseCrashlytics.getInstance().c("ErrorCode: $it")
        }
    }

    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            r.a.a.b("Received error in  error emitter")
        }
    }

}
