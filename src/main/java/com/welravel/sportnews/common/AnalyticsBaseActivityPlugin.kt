/*
 * Observes an activity's lifecycle and forwards pause and resume to an injected analytics handler.
 * Injection runs in init through the component resolved from the application context, so the
 * handler is set before any lifecycle callback fires.
 */
package com.welravel.sportnews.common

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.analytics.events.LifecycleEventHandler
import app.di.FlavourComponentResolver
import javax.inject.Inject

class AnalyticsBaseActivityPlugin(private val activity: Activity) : LifecycleObserver {

    @Inject lateinit var omnitureAnalytics: LifecycleEventHandler

    init {
        FlavourComponentResolver.resolveComponent(activity.applicationContext).injectAnalyticsPlugin(this)
    }

    /**
     * Tracking is paused first, then lifecycle data is collected with no activity. Resume passes
     * the activity itself.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE) fun notifyAnalyticsOfPause() {
        omnitureAnalytics.pauseLifecycleTracking()
        omnitureAnalytics.collectLifecycleData(null)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME) fun notifyAnalyticsOfResume() {
        omnitureAnalytics.collectLifecycleData(activity)
    }

}
