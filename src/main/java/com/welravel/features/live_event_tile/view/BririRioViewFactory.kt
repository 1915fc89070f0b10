/*
 * Builds a ConfigIndexViewHolder by creating a BririRioView whose dependencies all come from a
 * BririRioViewParams, with the layout and enabled state chosen per adapter position.
 */
package com.welravel.features.live_event_tile.view

import android.view.ViewGroup
import com.welravel.features.config_indexes.ConfigIndexViewHolder

/** constructs the BririRioView */
class BririRioViewFactory {

    /**
     * Position is used only to pick the layout and enabled state through params, and viewType is
     * passed straight through.
     */
    fun createView(
        parent: ViewGroup,
        params: BririRioViewParams,
        position: Int,
        viewType: Int,
    ): ConfigIndexViewHolder =
        BririRioView(
            parent,
            params.getImageLoader(),
            params.getConfig(),
            params.getDateFormatter(),
            params.getTimeFormatter(),
            params.getSport(),
            params.getTitleText(),
            params.getSubtitleText(),
            params.getAnalytics(),
            params.getClickListener(),
            params.getLayoutRes(position),
            params.isItemEnabled(position),
            viewType,
        )
}
