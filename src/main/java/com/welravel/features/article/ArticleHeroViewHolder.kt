/*
 * Shows one article as a large hero card in a config-index list and lets its image lag behind
 * scrolling as a parallax effect. Each bind casts the item to ConfigIndexArticle and wraps the
 * card's views in an ArticleItemViews helper that fills in the content. It then picks the breaking
 * or default look from the article's significance. Both style methods set the same colors, clock
 * icon and header font, so a recycled holder does not keep the previous article's look for those
 * views. ArticleScrollListener drives setParallaxOffset while the list scrolls.
 */
package com.welravel.features.article

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.welravel.features.article.models.ConfigIndexArticle
import com.welravel.features.article.models.SignificanceType
import com.welravel.features.config_indexes.ConfigIndexViewBinder
import com.welravel.features.config_indexes.ConfigIndexViewHolder
import com.welravel.features.config_indexes.ThemeColorResolver
import com.welravel.features.config_indexes.model.ConfigIndexItem
import com.welravel.features.config_indexes.factory.ConfigIndexParams
import com.welravel.ui.ImageLoader

/**
 * Viewholder for article hero items.
 */
class ArticleHeroViewHolder(
        parent: ViewGroup,
        private val clickListener: (ConfigIndexItem) -> Unit,
        layoutInflater: LayoutInflater,
        private val configIndexParams: ConfigIndexParams,
        private val imageLoader: ImageLoader,
        private val articleOverlaySetter: ConfigIndexViewBinder
) : ConfigIndexViewHolder(layoutInflater.inflate(R.layout.article_hero_item, parent, false)) {

    /**
     * Read once at construction, before bindBreakingStyle can swap the header font, so it holds
     * the layout's own typeface that bindDefaultStyle puts back.
     */
    private val defaultHeaderTypeface =
            itemView.findViewById<TextView>(R.id.article_hero_item_header).typeface

    /**
     * Resets the header, timestamp, clock icon and background to theme-resolved values, undoing
     * those changes from bindBreakingStyle; the significance and sport labels are left to the
     * ArticleItemViews calls in bind.
     */
    private fun bindDefaultStyle() {
        val context = itemView.context

        itemView.findViewById<TextView>(R.id.article_hero_item_timestamp)
                .setTextColor(ThemeColorResolver.resolveThemeColor(context, R.attr.articleHeroTimestampColor))

        itemView.findViewById<AppCompatImageView>(R.id.article_hero_item_clock_icon)
                .setImageResource(R.drawable.ic_clock_default)

        // Restores the layout's typeface family with style 0 (Typeface.NORMAL).
        itemView.findViewById<TextView>(R.id.article_hero_item_header)
                .setTypeface(defaultHeaderTypeface, 0)

        itemView.findViewById<TextView>(R.id.article_hero_item_header)
                .setTextColor(ThemeColorResolver.resolveThemeColor(context, R.attr.articleHeroHeaderTextColor))

        itemView.findViewById<TextView>(R.id.article_hero_item_header)
                .setBackgroundColor(ThemeColorResolver.resolveThemeColor(context, R.attr.articleHeroBackgroundColor))

        itemView.findViewById<View>(R.id.article_hero_item_background)
                .setBackgroundColor(ThemeColorResolver.resolveThemeColor(context, R.attr.articleHeroBackgroundColor))
    }

    /**
     * Applies the breaking-news look from fixed color resources rather than theme attributes, so
     * it does not follow the theme; the significance label gets its text here instead of through
     * setSignificance.
     */
    private fun bindBreakingStyle() {
        val context = itemView.context

        itemView.findViewById<TextView>(R.id.article_hero_item_significance_type)
                .text = context.getString(R.string.article_breaking_news)

        itemView.findViewById<TextView>(R.id.article_hero_item_significance_type)
                .setTextColor(ContextCompat.getColor(context, R.color.article_breaking_background))

        itemView.findViewById<TextView>(R.id.article_hero_item_significance_type)
                .setBackgroundColor(ContextCompat.getColor(context, R.color.article_breaking_accent))

        itemView.findViewById<AppCompatImageView>(R.id.article_hero_item_clock_icon)
                .setImageResource(R.drawable.ic_clock_breaking)

        itemView.findViewById<TextView>(R.id.article_hero_item_timestamp)
                .setTextColor(ContextCompat.getColor(context, R.color.article_breaking_accent))

        itemView.findViewById<TextView>(R.id.article_hero_item_header)
                .typeface = ResourcesCompat.getFont(context, R.font.article_breaking_headline)

        itemView.findViewById<TextView>(R.id.article_hero_item_header)
                .setTextColor(ContextCompat.getColor(context, R.color.article_breaking_accent))

        itemView.findViewById<TextView>(R.id.article_hero_item_header)
                .setBackgroundColor(ContextCompat.getColor(context, R.color.article_breaking_background))

        itemView.findViewById<View>(R.id.article_hero_item_background)
                .setBackgroundColor(ContextCompat.getColor(context, R.color.article_breaking_background))

        // Runs after setSportType in bind, so the sport label stays hidden on breaking cards
        // whatever that call set.
        itemView.findViewById<TextView>(R.id.article_hero_item_sports_type).visibility = View.GONE
    }

    /**
     * Moves the image by 30% of the list's scroll offset, e.g. an offset of 100 px shifts it 30 px
     * down, so it lags behind the scrolling card.
     */
    fun setParallaxOffset(offset: Int) {
        itemView.findViewById<ImageView>(R.id.article_hero_item_image)
                .translationY = offset * 0.3f
    }

    /**
     * Expects a ConfigIndexArticle; any other item type throws ClassCastException at the cast.
     */
    override fun bind(item: ConfigIndexItem) {
        val article = item as ConfigIndexArticle

        // Built anew on every bind around the same view lookups, so it carries no state from the
        // previous article.
        val articleItemViews = ArticleItemViews(
                configIndexParams = configIndexParams,
                headlineView = itemView.findViewById(R.id.article_hero_item_header),
                rootLayoutView = itemView.findViewById(R.id.article_hero_root_layout),
                timestampView = itemView.findViewById(R.id.article_hero_item_timestamp),
                clockIconView = itemView.findViewById(R.id.article_hero_item_clock_icon),
                sportsTypeView = itemView.findViewById(R.id.article_hero_item_sports_type),
                significanceTypeView = itemView.findViewById(R.id.article_hero_item_significance_type),
                articleImageView = itemView.findViewById(R.id.article_hero_item_image),
                iconOverlayView = itemView.findViewById(R.id.article_hero_item_overlay),
                bottomGradient = itemView.findViewById(R.id.article_hero_item_bottom_gradient),
                articleLockedLayout = itemView.findViewById(R.id.article_hero_item_locked_layout),
                imageLoader = imageLoader,
                articleOverlaySetter = articleOverlaySetter
        )

        with(articleItemViews) {
            setHeadline(article.headline)
            setTimestamp(article.formattedDate, article.accessibilityDate)
            setSportType(article.sport)
            loadImage(article.imageUrl)
            setOverlay(article, showGlassOverlay = true)
            // Whether the locked layout shows depends on the list's params being sticky, not on
            // the article.
            setLockedVisible(configIndexParams.isSticky())
            // Breaking articles skip setSignificance because bindBreakingStyle writes the label;
            // every other significance gets the default style plus setSignificance.
            if (SignificanceType.getSignificanceId(article.significance) ==
                    SignificanceType.BREAKING) {
                bindBreakingStyle()
            } else {
                bindDefaultStyle()
                setSignificance(article.significance)
            }
            setImageDescription(article)
            // Set again on each bind so the lambda captures the article now shown, not one from
            // before recycling.
            itemView.setOnClickListener { clickListener(article) }
        }
    }
}
