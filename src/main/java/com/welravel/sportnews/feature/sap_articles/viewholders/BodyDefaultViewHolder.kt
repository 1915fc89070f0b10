/*
 * Fallback row that inflates the default article body layout and leaves it untouched on bind,
 * ignoring the item's content.
 */
package com.welravel.sportnews.feature.sap_articles.viewholders

import android.view.ViewGroup
import app.ui.view.extensions.inflate
import com.welravel.sportnews.feature.sap_articles.network.model.ContentItem
import de.sky.sportnews.R

class BodyDefaultViewHolder(
        private val parent: ViewGroup
) : BaseViewHolder(parent.inflate(R.layout.item_article_body_default, false)) {

    override fun bind(item: ContentItem) = Unit
}
