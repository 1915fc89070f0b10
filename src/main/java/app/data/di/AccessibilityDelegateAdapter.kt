/*
 * Accessibility delegate that first lets the default node setup run, then hands the node info,
 * which may be null, to a caller-supplied lambda.
 */
package app.data.di

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class AccessibilityDelegateAdapter(private val action: (AccessibilityNodeInfoCompat?) -> Unit) :
    AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(
        host: View?, info: AccessibilityNodeInfoCompat?
    ) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        action(info)
    }
}
