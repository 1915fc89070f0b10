/*
 * Creates the lifecycle observers and config checks for each activity. BaseActivity registers the
 * observers in onCreate and removes them in onDestroy.
 */
package g.c.base.provider

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

abstract class ActivityFactory {
  abstract fun createLifecycleObservers(activity: Activity, lifecycle: Lifecycle):
      List<LifecycleObserver>

  abstract fun createChecks(): List<ConfigCheck>
}
