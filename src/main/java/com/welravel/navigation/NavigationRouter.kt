/*
 * Maps the type string of a NavigationElement to a registered provider and asks it for an Intent
 * or a Fragment. Activity and fragment providers live in two separate ConcurrentHashMaps, so the
 * same type key can appear in both, and registering and resolving may run on different threads. A
 * type resolved before any provider is registered under it logs an error and falls back to
 * DefaultActivity or ViewCacheFragment.
 */
package com.welravel.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.logging.LogLevel
import app.logging.LogMessageEvent
import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement
import java.util.concurrent.ConcurrentHashMap

// Resolves navigation elements to activities and fragments through providers registered by type
open class NavigationRouter {
    private val activityProviders = ConcurrentHashMap<String, ActivityProvider>()
    private val fragmentProviders = ConcurrentHashMap<String, FragmentProvider>()

    companion object {
        private const val TAG = "com.welravel.navigation.d"
    }

    open fun resolveActivity(
        context: Context,
        navigationElement: NavigationElement?
    ): Intent {
        // A null element throws IllegalArgumentException instead of taking the fallback path.
        requireNotNull(navigationElement) { "navigationElement must be supplied" }

        val type = navigationElement.type

        // Example: when no provider is registered under the element's type, the error is logged
        // and the result is an Intent for DefaultActivity.
        return activityProviders[type]
            ?.createIntent(context)
            ?: run {
                LogMessageEvent.publish(LogLevel.ERROR, TAG, "getActivity", "Unknown Activity type: $type")
                Intent(context, DefaultActivity::class.java)
            }
    }

    open fun resolveFragment(
        navigationElement: NavigationElement?,
        bundle: Bundle
    ): Fragment {
        requireNotNull(navigationElement) { "navigationElement must be supplied" }

        val type = navigationElement.type

        return fragmentProviders[type]
            ?.createFragment(navigationElement = navigationElement, extras = bundle)
            ?: run {
                LogMessageEvent.publish(LogLevel.ERROR, TAG, "getFragment", "Unknown Fragment type: $type")
                ViewCacheFragment()
            }
    }

    open fun registerActivity(
        key: String,
        activityProvider: ActivityProvider
    ): NavigationRouter =
        apply {
            // A second registration under the same key replaces the first, and returning this lets
            // registrations be chained.
            activityProviders[key] = activityProvider
        }

    open fun registerFragment(
        key: String,
        fragmentProvider: FragmentProvider
    ): NavigationRouter =
        apply {
            fragmentProviders[key] = fragmentProvider
        }
}
