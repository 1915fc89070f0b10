package com.welravel.ui

import android.content.Context

/**
 * Check if the device is a tablet size or a phone
 */
object DeviceType {
    /**
     * Get if the screen size is high enough to count as a tablet or a phone
     * @param context Context
     * @return true for tablet-sized screens, false for phones
     */
    @JvmStatic
    fun isTablet(context: Context): Boolean {
        // Read from a boolean resource, so the result follows whichever resource variant the
        // current configuration selects.
        return context.resources.getBoolean(R.bool.is_tablet_screen_size)
    }
}
