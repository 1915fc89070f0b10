/*
 * Feeds a RecyclerView from a fixed list of ContentItems. Each item picks its view type, which is
 * the key into viewHolderFactoryMap, and that factory creates the holder.
 */
package com.welravel.sportnews.feature.sap_articles

import android.util.SparseArray
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.welravel.sportnews.feature.sap_articles.network.model.ContentItem
import com.welravel.sportnews.feature.sap_articles.viewholders.BaseViewHolder
import com.welravel.sportnews.feature.sap_articles.viewholders.factories.ViewHolderFactory
import com.daldelia.apps.utils.AppUtils

open class ContentAdapter(
        open val viewHolderFactoryMap: SparseArray<ViewHolderFactory>,
        open val content: List<ContentItem>,
        open val universalUtils: AppUtils,
        open val onLastItemVisibleListener: () -> Unit = {}
) : RecyclerView.Adapter<BaseViewHolder>() {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Fires on every bind of the last position, for example position 9 of 10 items, so
        // scrolling back to it fires again.
        if (content.isNotEmpty() && content.size - 1 == position) {
            onLastItemVisibleListener()
        }

        holder.bind(content[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Every view type an item returns needs a factory in the map; otherwise the lookup gives
        // null and create throws.
        val viewHolderFactory = viewHolderFactoryMap[viewType]
        return viewHolderFactory.create(parent)
    }

    override fun getItemCount(): Int {
        return content.size
    }

    override fun getItemViewType(position: Int): Int {
        return content[position].getItemViewType(universalUtils)
    }
}
