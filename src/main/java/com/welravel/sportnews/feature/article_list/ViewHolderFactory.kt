/*
 * Contract for building a ConfigIndexViewHolder from a view type, its inflated view and the list.
 */
package com.welravel.sportnews.feature.article_list

import android.view.View

import com.welravel.features.config_indexes.ConfigIndexViewHolder

interface ViewHolderFactory {
    fun createViewHolder(
        viewType: Int,
        view: View,
        articleListView: ArticleListView
    ): ConfigIndexViewHolder
}
