package com.welravel.features.config_indexes

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welravel.features.config_indexes.model.ConfigIndexItem

/**
 * This class represents the view holder that is responsible for binding
 * and displaying a [ConfigIndexItem] within a RecyclerView.
 */
abstract class ConfigIndexViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Method used to bind the given item to this view holder.
     */
    abstract fun bind(item: ConfigIndexItem)
}
