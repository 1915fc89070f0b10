package com.welravel.features.config_indexes.factory

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welravel.features.config_indexes.ConfigIndexListener
import com.welravel.features.config_indexes.ConfigIndexViewHolder
import com.welravel.features.config_indexes.model.ConfigIndexItem

/**
 * The adapter asks each delegate through matches and findPosition whether it handles an item, then
 * uses that delegate to create and bind the view holder.
 */
abstract class ConfigIndexAdapterDelegate {

    /**
     * Method is called when the feature is ready to bind data to it's rendering components.
     */
    abstract fun bind(
        listener: ConfigIndexListener,
        item: ConfigIndexItem
    )

    /**
     * Method is called when the adapter wants to check if this component can bind to given
     * position.
     */
    abstract fun matches(
        items: List<ConfigIndexItem>,
        position: Int,
        item: ConfigIndexItem
    ): Boolean

    /**
     * Method is called when the adapter wants to find if this component can bind to given
     * position.
     */
    abstract fun findPosition(
        items: List<ConfigIndexItem>,
        position: Int,
        item: ConfigIndexItem
    ): Int

    /**
     * Method is called when the adapter should create an instance of the feature's
     * ViewHolder.
     *
     * [onClick] handles item clicks.
     */
    abstract fun createViewHolder(
        parent: ViewGroup,
        viewType: Int,
        onClick: (ConfigIndexItem) -> Unit
    ): ConfigIndexViewHolder

    /**
     * This may return null, so callers must handle a delegate that offers no scroll listener.
     */
    abstract fun getRecycledViewPool(): RecyclerView.OnScrollListener?
}
