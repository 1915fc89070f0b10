package com.daldelia.apps.utils

import android.content.Context
import android.net.ConnectivityManager
import app.resources3.R
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.nio.charset.Charset

/**
 * Utility logic to do app specific reading of resources
 */

open class AppUtils(private val appContext: Context) {

    /**
     * Read from a boolean resource, so it follows the resource variant (values-sw600dp) that the
     * current configuration selects.
     */
    open val isTablet: Boolean
        get() = appContext.resources.getBoolean(R.bool.is_tablet_screen_size)

    /**
     * The list header (the multi-column tablet layout that ads and reordering count with) is shown
     * on tablet-sized screens.
     */
    open fun shouldShowHeader(context: Context) =
            context.resources.getBoolean(R.bool.is_tablet_screen_size)

    open fun isConnected(context: Context) =
            ConnectivityChecker(context).isConnected()

    /**
     * True when the active network is available, even if it is not connected yet.
     */
    open fun isAvailable(context: Context) =
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                    .activeNetworkInfo?.isAvailable == true

    open fun isAlternateFlagSet(context: Context) =
            context.resources.getBoolean(R.bool.first_color)

    /**
     * Uses the constructor's context; the neighbouring methods read the passed-in context.
     */
    open fun isDefaultFlagSet() =
            appContext.resources.getBoolean(R.bool.second_color)

    open fun hasDefaultFlag(context: Context) =
            context.resources.getBoolean(R.bool.second_color)

    open fun readRawResource(resourceId: Int, charset: Charset, context: Context): String {
        val stringBuilder = StringBuilder()
        try {
            BufferedReader(InputStreamReader(context.resources.openRawResource(resourceId), charset.name())).use { bufferedReader ->
                var line = bufferedReader.readLine()
                while (line != null) {
                    // Each line, including the last, ends with '\n', even if the source lacked
                    // one.
                    stringBuilder.append(line).append('\n')
                    line = bufferedReader.readLine()
                }
            }
        } catch (e: IOException) {
            // Errors are only logged; partial or empty text is still returned.
            timber.log.Timber.e("error while reading $resourceId from assets")
        }

        return stringBuilder.toString()
    }
}
