/*
 * Base for the article content rows of a RecyclerView. Each subclass inflates its own layout and
 * fills it from a ContentItem in bind. Subclasses whose layout has a view with the label id can
 * call applySignificance, which either hides that label or shows it styled for the given
 * significance.
 */
package com.welravel.sportnews.feature.sap_articles.viewholders

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.view.extensions.gone
import app.ui.view.extensions.visible
import com.welravel.sportnews.feature.sap_articles.network.model.ContentItem
import com.welravel.sportnews.feature.sap_articles.network.model.Significance
import kotlinx.android.synthetic.main.item_article_headline.label

abstract class BaseViewHolder(
        itemView: View
) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(
            item: ContentItem
    )

    private fun showSignificanceLabel(
            significance: Significance
    ) {
        itemView.label.apply {
            visible()
            // The significance's title, textColor and backgroundColor are resource ids, so each is
            // resolved through the view's context before it is used.
            text = context.getString(significance.title)
            ContextCompat
                    .getColor(context, significance.textColor)
                    .let(this::setTextColor)
            ContextCompat
                    .getColor(context, significance.backgroundColor)
                    .let(this::setBackgroundColor)
        }
    }

    protected fun applySignificance(
            significance: Significance
    ) {
        when (significance) {
            // Both branches set the label's visibility, so a recycled row never keeps the label
            // shown for an earlier item.
            Significance.NONE -> itemView.label.gone()
            else -> showSignificanceLabel(significance)
        }
    }
}
