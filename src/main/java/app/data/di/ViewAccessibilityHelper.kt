/*
 * Installs an accessibility delegate on a view. The delegate adds a click action, labelled from a
 * string resource, to the view's node info. Each call replaces whatever delegate the view had,
 * since ViewCompat.setAccessibilityDelegate keeps one delegate per view.
 */
package app.data.di

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import app.epg.channellist.R

open class ViewAccessibilityHelper {

    private fun setDelegate(view: View, action: (AccessibilityNodeInfoCompat?) -> Unit) {
        ViewCompat.setAccessibilityDelegate(view, AccessibilityDelegateAdapter(action))
    }

    fun applyAccessibility(view: View) {
        setDelegate(view) { holder ->

            view.run {
                holder?.addAction(
                    AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                        AccessibilityNodeInfoCompat.ACTION_CLICK,
                        view.context.getString(R.string.add_actions_label)
                    )
                )
            }

        }

    }

}
