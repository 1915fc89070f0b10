package com.welravel.features.live_event_tile.view

import app.briririo.util.BririRioMapper
import app.briririo.util.BririRioThemeUtil
import com.welravel.features.live_event_tile.model.event.BririRioItemClickListener
import com.welravel.ui.ImageLoader
import com.daldelia.apps.network.config.Config
import com.daldelia.apps.utils.AppUtils2

/** params needed to construct a BririRioView */
interface BririRioViewParams {
    val imageLoader: ImageLoader
    val config: Config
    val dateFormatter: BririRioMapper
    val timeFormatter: BririRioThemeUtil
    val sport: String
    val titleText: String
    val subtitleText: String
    val analytics: AppUtils2
    val clickListener: BririRioItemClickListener

    fun getStatusLabelRes(status: Int): Int

    /**
     * The index is the adapter position the factory receives, and the result must be a layout
     * resource id.
     */
    fun getLayoutRes(index: Int): Int

    /**
     * Also looked up by adapter position when each view is created.
     */
    fun isItemEnabled(index: Int): Boolean

    fun getViewFactory(): BririRioViewFactory
}
