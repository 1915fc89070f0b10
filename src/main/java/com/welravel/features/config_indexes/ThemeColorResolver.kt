/*
 * Resolves a theme attribute to a color int through the color resource it references. An unset
 * reference gives id 0, whose lookup throws NotFoundException and falls back to white; the typed
 * array is recycled on every path.
 */
package com.welravel.features.config_indexes

import android.content.Context
import android.content.res.Resources
import androidx.core.content.ContextCompat

object ThemeColorResolver {

    /**
     * Reads the color referenced by the given theme attribute, falling back to white.
     */
    fun resolveThemeColor(
        context: Context,
        attr: Int
    ): Int {
        val attrs = intArrayOf(attr)
        val typedArray = context.obtainStyledAttributes(attrs)
        return try {
            ContextCompat.getColor(context, typedArray.getResourceId(0, 0))
        } catch (e: Resources.NotFoundException) {
            ContextCompat.getColor(context, android.R.color.white)
        } finally {
            typedArray.recycle()
        }
    }

}
