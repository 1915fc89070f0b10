/*
 * Builds the Intent that opens the activity registered with NavigationRouter for a navigation
 * type.
 */
package com.welravel.navigation

import android.content.Context
import android.content.Intent

interface ActivityProvider {

    fun createIntent(context: Context): Intent
}
