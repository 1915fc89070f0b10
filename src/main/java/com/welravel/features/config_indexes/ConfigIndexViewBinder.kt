package com.welravel.features.config_indexes

import android.view.View
import com.welravel.features.config_indexes.factory.ConfigIndexParams
import com.welravel.features.config_indexes.model.ConfigIndexItem

/**
 * Views arrive as varargs, so an implementation may receive zero views.
 */
interface ConfigIndexViewBinder {

    /**
     * Method that can be used to bind data to multiple views.
     */
    fun bindViews(
        item: ConfigIndexItem,
        tapped: Boolean,
        params: ConfigIndexParams,
        vararg views: View
    )
}
