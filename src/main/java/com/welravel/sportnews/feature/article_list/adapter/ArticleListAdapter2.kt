/*
 * Binds rows by view holder type. Live score holders get their item cast to LiveScoreItem, plus
 * the navigation element and list view. BelnoVik holders get the raw item. Every other holder
 * falls through to the parent adapter's binding.
 */
package com.welravel.sportnews.feature.article_list.adapter

import android.content.Context
import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement
import com.welravel.features.config_indexes.ConfigIndexViewHolder
import com.welravel.features.config_indexes.factory.ConfigIndexAdapterDelegate
import com.welravel.features.belnovik.view.BelnoVikViewHolder
import com.welravel.sportnews.feature.article_list.ArticleListOptions
import com.welravel.sportnews.feature.article_list.ArticleListView
import com.welravel.sportnews.feature.article_list.RendererRegistry
import com.welravel.sportnews.feature.article_list.ViewHolderFactory
import com.welravel.sportnews.feature.live_score.LiveScoreItem
import com.welravel.sportnews.feature.live_score.LiveScoreViewHolder
import com.welravel.sportnews.utils.DateHelper
import com.daldelia.apps.di.GlideRequests

/**
 * Article list adapter that binds live score and match selector rows itself and leaves all other rows to
 * [ArticleListAdapter].
 */
class ArticleListAdapter2(
    context: Context,
    articleParams: ArticleListOptions,
    glide: GlideRequests,
    dateUtils: DateHelper,
    itemRenderers: RendererRegistry,
    itemTypeFactory: ViewHolderFactory,
    articleListReorderer: ItemReorderer,
    private val navigationElement: NavigationElement,
    private val articleListView2: ArticleListView,
    configIndexAdapterFactory: ConfigIndexAdapterDelegate
) : ArticleListAdapter(
    context,
    articleParams,
    glide,
    dateUtils,
    itemRenderers,
    itemTypeFactory,
    articleListView2,
    articleListReorderer,
    configIndexAdapterFactory
) {

    /**
     * Items are read from listDiffer's current list, so position must index that list. The
     * LiveScoreItem cast assumes the holder type at a position matches the item there, and a
     * mismatch throws ClassCastException. New row types only need handling here when they need the
     * navigation element or list view.
     */
    override fun onBindViewHolder(holder: ConfigIndexViewHolder, position: Int) {
        when (holder) {
            is LiveScoreViewHolder -> holder.bind(
                listDiffer.currentList[position] as LiveScoreItem,
                navigationElement,
                articleListView2
            )
            is BelnoVikViewHolder -> holder.bind(listDiffer.currentList[position])
            else -> super.onBindViewHolder(holder, position)
        }
    }
}
