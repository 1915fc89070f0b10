/*
 * Shows the article's lead paragraph in the standfirst row, and setTextAndVisibility decides
 * whether that view is visible.
 */
package com.welravel.sportnews.feature.sap_articles.viewholders

import android.view.ViewGroup
import app.ui.view.extensions.inflate
import app.ui.view.extensions.setTextAndVisibility
import com.welravel.sportnews.feature.sap_articles.network.model.ContentItem
import com.welravel.sportnews.feature.sap_articles.network.model.ContentItemIntro
import de.sky.sportnews.R
import kotlinx.android.synthetic.main.item_article_standfirst.standfirst

class StandfirstViewHolder(
        private val parent: ViewGroup
) : BaseViewHolder(parent.inflate(R.layout.item_article_standfirst, false)) {

    override fun bind(item: ContentItem) {
        // The cast throws ClassCastException unless the adapter binds a ContentItemIntro to this
        // holder.
        with(item as ContentItemIntro) {
            itemView.standfirst.setTextAndVisibility(leadParagraph)
        }
    }
}
