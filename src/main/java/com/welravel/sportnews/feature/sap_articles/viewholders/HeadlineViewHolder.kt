/*
 * Fills the article's headline row with the headline, the formatted date, an optional byline and
 * the significance label handled in BaseViewHolder. Its layout supplies the label view that
 * applySignificance looks up.
 */
package com.welravel.sportnews.feature.sap_articles.viewholders

import android.view.ViewGroup
import app.ui.view.extensions.gone
import app.ui.view.extensions.inflate
import app.ui.view.extensions.visible
import com.welravel.sportnews.feature.sap_articles.network.model.ContentItem
import com.welravel.sportnews.feature.sap_articles.network.model.ContentItemHeadline
import de.sky.sportnews.R
import kotlinx.android.synthetic.main.item_article_headline.byline
import kotlinx.android.synthetic.main.item_article_headline.date
import kotlinx.android.synthetic.main.item_article_headline.headline

class HeadlineViewHolder(
        private val parent: ViewGroup
) : BaseViewHolder(parent.inflate(R.layout.item_article_headline, false)) {

    override fun bind(item: ContentItem) {
        with(item as ContentItemHeadline) {
            itemView.headline.text = headline
            itemView.date.text = date.returnFormattedDate()

            // An empty byLineOrAuthor hides the byline, but its text is still set below, so a
            // hidden byline holds the template filled with an empty string.
            if (byLineOrAuthor.isNotEmpty()) {
                itemView.byline.visible()
            } else {
                itemView.byline.gone()
            }

            itemView.byline.text = itemView.resources.getString(
                    R.string.article_byline,
                    byLineOrAuthor
            )

            // This runs on every bind, so a recycled row never shows the previous item's label.
            applySignificance(
                    significance = significance
            )
        }
    }
}
