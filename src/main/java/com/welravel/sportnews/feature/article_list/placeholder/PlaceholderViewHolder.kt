package com.welravel.sportnews.feature.article_list.placeholder

import android.view.View
import com.welravel.features.config_indexes.model.ConfigIndexItem
import com.welravel.sportnews.common.BaseSportViewHolder

open class PlaceholderViewHolder(itemView: View) : BaseSportViewHolder(itemView) {

    /**
     * Placeholder rows start with loading off, and bind does nothing, so they never change.
     */
    init {
        setLoading(false)
    }

    override fun bind(item: ConfigIndexItem) {

    }

    /**
     * A loading row keeps its place in the list but shows nothing until its content is there.
     */
    fun setLoading(loading: Boolean) {
        itemView.visibility = if (loading) View.INVISIBLE else View.VISIBLE
    }
}
