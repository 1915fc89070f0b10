/*
 * Controls how player views are exposed to screen readers and sends spoken announcements. A screen
 * reader counts as active only when accessibility and touch exploration are both on.
 * scheduleViewAccessibility relies on that check, and only then marks the video views accessible
 * three seconds after it is called.
 */
package com.welravel.digitalcontent.brightcoveplayer.accessibility

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import com.welravel.digitalcontent.brightcoveplayer.SkyBrightcovePlayerActivity
import com.welravel.digitalcontent.brightcoveplayer.ViewIds

class AccessibilityHelper {

    /**
     * Null entries are skipped, so views missing from the layout are ignored.
     */
    private fun setViewsAccessible(vararg views: View?) {
        views.forEach {
            it?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }
    }

    fun hideViewsFromAccessibility(vararg views: View?) {
        views.forEach {
            it?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }

    /**
     * The value is truncated, not rounded: 37 of 120 gives 30.83, shown as "30%". When maxValue is
     * 0, the double division yields Infinity or NaN, which toInt turns into Int.MAX_VALUE or 0.
     */
    fun formatPercent(currentValue: Int, maxValue: Int) = ((currentValue * 100.0) / maxValue).toInt().let {
        "$it%"
    }

    fun isScreenReaderEnabled(context: Context): Boolean {
        // A missing manager counts as disabled.
        val manager: AccessibilityManager? = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?
        val isAccessibilityEnabled = manager?.isEnabled ?: false
        val isExploreByTouchEnabled = manager?.isTouchExplorationEnabled ?: false
        return isAccessibilityEnabled && isExploreByTouchEnabled
    }

    fun scheduleViewAccessibility(baseVideoView: View) {
        val context = baseVideoView.context
        if (isScreenReaderEnabled(context) && context is SkyBrightcovePlayerActivity) {
            val mediaControllerView = baseVideoView.findViewById<View>(ViewIds.mediaController)
            // Expose the views to the screen reader after a short delay
            mediaControllerView.postDelayed({
                setViewsAccessible(baseVideoView, baseVideoView.findViewById(ViewIds.delayedAccessibleView))
            }, 3000)
        }
    }

    fun announceText(context: Context, textToReadOut: String) {
        val manager =  context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        // No event is sent while accessibility is off.
        if (manager.isEnabled) {
            val event = AccessibilityEvent.obtain()
            event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
            event.text.add(textToReadOut)
            manager.sendAccessibilityEvent(event)
        }
    }
}
