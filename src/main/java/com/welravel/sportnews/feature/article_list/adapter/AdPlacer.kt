package com.welravel.sportnews.feature.article_list.adapter

import android.content.Context
import com.welravel.features.config_indexes.model.ConfigIndexItem
import com.welravel.sportnews.feature.article_list.ArticleListOptions
import com.welravel.sportnews.feature.article_list.SlotProvider
import com.daldelia.apps.network.config.Config
import de.sky.sportnews.R

/**
 * Inserts the items of the given ad providers between the articles at the slots each provider defines,
 * unless banner ads are disabled in the [Config].
 */
open class AdPlacer(open val articleListParams: ArticleListOptions, private val context: Context, open val config: Config) {

    private var filledSlots = IntArray(0)

    private fun isAdSlot(hostPosition: Int, adProvider: SlotProvider) = run {
        // With the header shown, the column count comes from resources. Without it, the count is
        // fixed at NON_URGENT_COLUMNS.
        val columns = if (articleListParams.isShowHeader) {
            context.resources.getInteger(R.integer.news_grid_columns)
        } else {
            NON_URGENT_COLUMNS
        }

        val startPosition = adProvider.getStartOffset(articleListParams.isShowHeader, columns, articleListParams.isShowVideo)
        val interval = adProvider.getInterval(articleListParams.isShowHeader, columns)

        // Example: with start 2 and interval 5, ad slots fall at positions 2, 7, 12 and so on. An
        // interval of 0 or less gives a single slot at the start position.
        if (interval <= 0) {
            hostPosition == startPosition
        } else {
            hostPosition >= startPosition && (hostPosition - startPosition) % interval == 0
        }
    }

    private fun findAdFor(position: Int, adProviders: Array<SlotProvider>): ConfigIndexItem? {
        // The first provider that claims a slot wins, so array order decides priority. The
        // provider's count of slots filled so far is passed as id.
        adProviders.forEachIndexed { id, adProvider ->
            if (!config.getValueAsBoolean("banner_ads_disabled") && isAdSlot(position, adProvider)) {
                return adProvider.getItem(position, filledSlots[id]++)
            }
        }
        return null
    }

    fun insertAds(articleList: List<ConfigIndexItem>, adProviders: Array<SlotProvider>): List<ConfigIndexItem> {
        val hostItems: MutableList<ConfigIndexItem> = articleList.toMutableList()
        val updatedList = mutableListOf<ConfigIndexItem>()
        filledSlots = IntArray(adProviders.size)

        var pos = 0
        // Positions count output items, ads included. The loop stops when the articles run out, so
        // no ad trails the last article. An empty list gives an empty result.
        while (hostItems.isNotEmpty()) {
            val ad = findAdFor(pos, adProviders)
            if (ad != null) {
                updatedList += ad
            } else {
                updatedList += hostItems.removeAt(0)
            }
            pos += 1
        }

        return updatedList.toList()
    }

    companion object {
        /**
         * Number of columns used when the header is not shown.
         */
        private const val NON_URGENT_COLUMNS = 3
    }
}
