/*
 * Binds one ConfigIndexArticle into the inflated article_item card. Each bind looks up the card's
 * child views, wraps them in a fresh ArticleItemViews and runs its fluent setters in a fixed
 * order, with visibility choices driven by the shared ConfigIndexParams. A tap on the card reports
 * the bound item to the supplied click listener.
 */
package com.welravel.features.article

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView

import com.welravel.features.article.models.ConfigIndexArticle
import com.welravel.features.config_indexes.ConfigIndexViewBinder
import com.welravel.features.config_indexes.ConfigIndexViewHolder
import com.welravel.features.config_indexes.factory.ConfigIndexParams
import com.welravel.features.config_indexes.model.ConfigIndexItem
import com.welravel.ui.ImageLoader

class ArticleItemViewHolder(
    parent: ViewGroup,
    private val clickListener: (ConfigIndexItem) -> Unit,
    layoutInflater: LayoutInflater,
    private val configIndexParams: ConfigIndexParams,
    private val imageLoader: ImageLoader,
    private val articleOverlaySetter: ConfigIndexViewBinder
) : ConfigIndexViewHolder(
    layoutInflater.inflate(R.layout.article_item, parent, false)
) {

    override fun bind(item: ConfigIndexItem) {
        // Unchecked cast: any other ConfigIndexItem subtype throws ClassCastException, so this
        // holder must only ever be given articles.
        val article = item as ConfigIndexArticle

        with(itemView) {
            // Views are looked up on every bind and the wrapper is dropped after the chain. Order
            // matters: setSignificance runs after setTimestamp so a LIVE article's timestamp and
            // clock icon stay hidden, and after setSportType so refreshable params can hide the
            // sport label; setImageDescription returns Unit, so it must come last.
            ArticleItemViews (
                configIndexParams,

                headlineView = findViewById(R.id.article_item_header),

                articleView = findViewById(R.id.article_view),
                rootLayoutView = findViewById<CardView>(R.id.article_root_layout),

                timestampView = findViewById(R.id.article_item_timestamp),
                clockIconView = findViewById<AppCompatImageView>(R.id.article_item_clock_icon),

                sportsTypeView = findViewById(R.id.article_item_sports_type),
                significanceTypeView = findViewById(R.id.article_item_significance_type),
                articleImageView = findViewById(R.id.article_image),
                iconOverlayView = findViewById(R.id.article_item_overlay),
                bottomGradient = findViewById(R.id.article_item_bottom_gradient),
                articleLockedLayout = findViewById<LinearLayout>(R.id.article_item_locked_layout),
                imageLoader = imageLoader,
                articleOverlaySetter = articleOverlaySetter
            )
                .setContentVisible(configIndexParams.isExpanded())
                .setHeadline(article.headline)
                .setTimestamp(
                    article.formattedDate,
                    article.accessibilityDate
                )
                .setSportType(article.sport)
                .setSignificance(article.significance)
                .loadImage(article.imageUrl)
                .setOverlay(article, false)
                .setLockedVisible(configIndexParams.isSticky())
                .setImageDescription(article)

            // Setting the listener again on each bind replaces the previous one, so a reused view
            // reports the item it now shows.
            setOnClickListener {
                clickListener(item)
            }
        }
    }
}
