/*
 * Declares the dependencies and per-item lookups that BririRioViewFactory reads when it constructs
 * a BririRioView, including a reference back to the factory itself.
 */
package com.welravel.features.live_event_tile.view

import app.briririo.util.BririRioMapper
import app.briririo.util.BririRioThemeUtil
import com.welravel.features.live_event_tile.model.event.BririRioItemClickListener
import com.welravel.ui.ImageLoader
import com.daldelia.apps.network.config.Config
import com.daldelia.apps.utils.AppUtils2

/** params needed to construct a BririRioView */
interface BririRioViewParams {
    fun getImageLoader(): ImageLoader
    fun getConfig(): Config
    fun getDateFormatter(): BririRioMapper
    fun getTimeFormatter(): BririRioThemeUtil
    fun getSport(): String
    fun getTitleText(): String
    fun getSubtitleText(): String
    fun getAnalytics(): AppUtils2
    fun getClickListener(): BririRioItemClickListener

    fun getStatusLabelRes(status: Int): Int

    /**
     * The factory passes the adapter position as index to choose the layout resource and whether
     * the item is enabled.
     */
    fun getLayoutRes(index: Int): Int

    fun isItemEnabled(index: Int): Boolean

    fun getViewFactory(): BririRioViewFactory
}
