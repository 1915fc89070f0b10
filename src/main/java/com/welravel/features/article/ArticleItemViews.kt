/*
 * Fluent helper that applies one article's data to a set of card views, with visibility decided by
 * ConfigIndexParams flags. Every public setter except setImageDescription returns this through
 * apply, so calls chain. Several setters touch the same views (timestamp, clock icon, sports
 * type), so later calls override earlier ones. Colours, strings and theme attributes resolve
 * through context, which defaults to the root layout view's context.
 */
package com.welravel.features.article

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.welravel.features.article.models.ConfigIndexArticle
import com.welravel.features.article.models.SignificanceType
import com.welravel.features.config_indexes.ConfigIndexViewBinder
import com.welravel.features.config_indexes.factory.ConfigIndexParams
import com.welravel.ui.ImageLoader

class ArticleItemViews(
    private val configIndexParams: ConfigIndexParams,
    private val headlineView: TextView,
    private val articleView: View? = null,
    private val rootLayoutView: View,
    private val timestampView: TextView,
    private val clockIconView: View,
    private val sportsTypeView: TextView,
    private val significanceTypeView: TextView,
    private val articleImageView: ImageView,
    private val iconOverlayView: ImageView,
    private val bottomGradient: View,
    private val articleLockedLayout: View,
    private val imageLoader: ImageLoader,
    private val context: Context = rootLayoutView.context,
    private val articleOverlaySetter: ConfigIndexViewBinder
) {
    private fun resolveColor(@ColorRes color: Int): Int =
        ContextCompat.getColor(context, color)

    /**
     * Reads one theme attribute as a resource id, returning 0 when the attribute is unset, and
     * recycles the TypedArray before returning.
     */
    private fun resolveAttrResourceId(@AttrRes attr: Int): Int =
        with(context.obtainStyledAttributes(intArrayOf(attr))) {
            getResourceId(0, 0).also { recycle() }
        }

    /**
     * Clears the text as well, so a view reused for another article keeps no stale sport label.
     */
    private fun hideSportsType() {
        sportsTypeView.visibility = View.GONE
        sportsTypeView.text = ""
    }

    private fun showSignificance(
        @StringRes text: Int,
        @ColorRes textColor: Int,
        @ColorRes textBackground: Int
    ) {
        significanceTypeView.apply {
            visibility = View.VISIBLE
            setText(context.getString(text))
            setTextColor(resolveColor(textColor))
            setBackgroundColor(resolveColor(textBackground))
        }
    }

    /**
     * Only articleView is shown or hidden, and a null articleView makes this a no-op. Margins are
     * zeroed on the root layout, not on articleView, and only when expanded; collapsing never puts
     * them back.
     */
    fun setContentVisible(expanded: Boolean) = apply {
        // clear expanded views if not expanded
        articleView?.apply {
            if (expanded) {
                clearMargins(rootLayoutView)
            }

            visibility = if (expanded) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * The placeholder defaults to the articleFooter theme attribute. With a URL the loader gets
     * the placeholder to show while fetching; with an empty URL the loader's recycle runs on the
     * view before the placeholder is set directly.
     */
    fun loadImage(
        imageUrl: String,
        @AttrRes placeholderAttribute: Int = R.attr.articleFooter
    ) = apply {
        val placeholder = resolveAttrResourceId(placeholderAttribute)

        if (!imageUrl.isNullOrEmpty()) {
            imageLoader.loadWithPlaceholder(imageUrl, placeholder, articleImageView)
        } else {
            imageLoader.recycle(articleImageView)
            articleImageView.setImageResource(placeholder)
        }
    }

    /**
     * Shown, with text and description, only in compact mode; otherwise it is hidden but keeps its
     * old text. setSignificance may hide it again afterwards.
     */
    fun setSportType(sportType: String) = apply {
        sportsTypeView.visibility =
            if (configIndexParams.isCompact()) {
                sportsTypeView.text = sportType
                sportsTypeView.contentDescription = sportType
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    fun setImageDescription(article: ConfigIndexArticle) {
        if (article.hasVideo) {
            articleImageView.contentDescription =
                context.getString(R.string.video_description)
        } else {
            articleImageView.contentDescription =
                context.getString(R.string.article_description)
        }
    }

    fun setHeadline(headline: String) = apply {
        headlineView.apply {
            text = headline
            contentDescription = headline
        }
    }

    fun setOverlay(
        article: ConfigIndexArticle,
        showGlassOverlay: Boolean
    ) = apply {
        articleOverlaySetter.bindViews(
            article,
            showGlassOverlay,
            configIndexParams,
            iconOverlayView,
            bottomGradient
        )
    }

    fun setLockedVisible(locked: Boolean) = apply {
        articleLockedLayout.visibility = if (locked) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Zeroes all four margins in place; does nothing when the view's layout params are not
     * MarginLayoutParams.
     */
    fun clearMargins(view: View) = apply {
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            setMargins(0, 0, 0, 0)
        }
    }

    /**
     * Example: LIVE hides the timestamp and clock and, when params are refreshable, the sports
     * type, then shows the badge with its text and colours; NONE only hides the badge. The
     * description uses the enum's toString.
     */
    fun setSignificance(significance: Int) = apply {
        val significanceType = SignificanceType.getSignificanceId(significance)

        if (significanceType == SignificanceType.LIVE) {
            timestampView.visibility = View.GONE
            clockIconView.visibility = View.GONE
        }

        if (significanceType != SignificanceType.NONE) {
            if (configIndexParams.isRefreshable()) {
                hideSportsType()
            }

            showSignificance(
                significanceType.getTextResId(),
                significanceType.getTextColorResId(),
                significanceType.getTextBackgroundResId()
            )
        }

        significanceTypeView.visibility = if (significanceType == SignificanceType.NONE) {
            View.GONE
        } else {
            View.VISIBLE
        }

        significanceTypeView.contentDescription = significanceType.toString()
    }

    /**
     * Hidden when the text is empty or params are not selectable; the timestamp and clock icon
     * always end up with the same visibility, and the text is only updated when shown.
     */
    fun setTimestamp(timeToSet: String, accessibilityTime: String) = apply {
        val visibility = if (timeToSet.isNullOrEmpty() || !configIndexParams.isSelectable()) {
            View.GONE
        } else {
            timestampView.text = timeToSet
            timestampView.contentDescription = accessibilityTime
            View.VISIBLE
        }

        timestampView.visibility = visibility
        clockIconView.visibility = visibility
    }
}
