package com.welravel.sportnews.navigation.lifecycleObserver

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.logging.Log

/**
 * Follows the lifecycle of a nested tab pager and logs when its pages become active or inactive.
 */
class NestedViewPagerObserver private constructor() : LifecycleObserver {

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  fun onPagesActive() = Log.debug(TAG, "nested pages active")

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  fun onPagesInactive() = Log.debug(TAG, "nested pages inactive")

  companion object {
    private const val TAG = "NestedViewPagerObserver"

    fun register(lifecycle: Lifecycle) {
      lifecycle.addObserver(NestedViewPagerObserver())
    }
  }
}
