package ratings.prompt.config

import app.lifecycle.ActivityLifecycleTracker

/**
 * Provides application lifecycle change events
 */
interface ForegroundNotificationProvider {

    /**
     * Add a lifecycle callback to receive application lifecycle change events
     */
    fun addLifecycleCallback(lifecycleCallback: ActivityLifecycleTracker.ActivityLifecycleListener)

    /**
     * Remove a lifecycle callback
     */
    fun removeLifecycleCallback(lifecycleCallback: ActivityLifecycleTracker.ActivityLifecycleListener)
}
