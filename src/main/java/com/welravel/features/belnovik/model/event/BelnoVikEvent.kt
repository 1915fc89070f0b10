/*
 * Groups live-stream items under a title into one list entry. The list shows it as a match
 * selector at a fixed position, spanning every column.
 */
package com.welravel.features.belnovik.model.event

import com.welravel.features.config_indexes.model.ConfigIndexItem
import common.ui.articles.types.ArticleViewTypes

open class BelnoVikEvent(
    val title: String?,
    var matchesList: List<ConfigIndexItem> = mutableListOf(),
    val itemId: String,
    val theme: String
) : ConfigIndexItem() {

    companion object {
        /**
         * Keeps only the BelnoVikLiveStreamEvent entries from articles and uses variant as both
         * itemId and theme, so two selectors built from the same variant count as the same item.
         */
        fun from(
            title: String?,
            articles: List<ConfigIndexItem>,
            variant: String
        ): BelnoVikEvent {
            return BelnoVikEvent(
                title,
                articles.filterIsInstance<BelnoVikLiveStreamEvent>().toList(),
                variant,
                variant
            )
        }
    }

    override fun areItemsTheSame(newItem: ConfigIndexItem): Boolean =
            newItem is BelnoVikEvent && this.itemId == newItem.itemId

    override fun areContentsTheSame(newItem: ConfigIndexItem): Boolean = this == newItem

    override fun getArticleListViewType(isFeatured: Boolean): Int = ArticleViewTypes.MATCH_SELECTOR

    /**
     * The entry reports no content when the match list is empty, for example when articles held no
     * live-stream events.
     */
    override fun isContentAvailable() = matchesList.isNotEmpty()

    override fun isPositionAbsolute() = true

    override fun shouldFillAllArticleListColumns(isFeatured: Boolean): Boolean = true
}
