/*
 * Fallback activity NavigationRouter opens for an unknown type; its content view is
 * NavigationResourceIds.resourceId.
 */
package com.welravel.navigation

import android.app.Activity
import android.os.Bundle

class DefaultActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(NavigationResourceIds.resourceId)
    }
}
