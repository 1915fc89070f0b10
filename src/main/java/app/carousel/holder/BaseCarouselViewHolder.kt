/*
 * Base for carousel view holders, giving subclasses an unbind hook plus helpers that show HTML as
 * plain text and load a thumbnail into an ImageView. Thumbnail URLs carry a literal
 * {width}x{height} template that is filled with a fixed size before loading; a null URL shows the
 * themed placeholder directly.
 */
package app.carousel.holder

import android.os.Build
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.carousel.R
import com.welravel.features.config_indexes.ConfigIndexViewHolder
import com.daldelia.apps.di.GlideRequests
import com.daldelia.apps.ui.ThemeAttributes.resolveResourceId

abstract class BaseCarouselViewHolder (
    itemView: View
) : ConfigIndexViewHolder(itemView) {
    /**
     * Substituted into the {width}x{height} template of thumbnail URLs.
     */
    private val thumbnailSize = "384x216"

    abstract fun unbind()

    /**
     * Does nothing when either argument is null, so the view keeps its previous text.
     */
    fun setHtmlText(text: String?, view: TextView?) {
        if (view != null && text != null) {
            // API 24 and up use the flags overload; older versions use the single-argument form.
            // toString drops the spans, so the view gets plain text.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                view.text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString()
            } else {
                view.text = Html.fromHtml(text).toString()
            }
        }
    }

    fun loadThumbnail(imageUrl: String?, targetImageView: ImageView, glideRequest: GlideRequests) {
        val context = targetImageView.context
        if (imageUrl != null) {
            // The replace is literal and case-sensitive; a URL without the template is loaded
            // unchanged. The drawable placeholder shows while loading, and the theme-resolved
            // image shows if loading fails.
            glideRequest
                .load(imageUrl.replace("{width}x{height}", thumbnailSize, ignoreCase = false))
                .placeholder(R.drawable.carousel_image_placeholder)
                .error(resolveResourceId(context, R.attr.carouselPlaceholderImage))
                .centerCrop()
                .into(targetImageView)
        } else {
            // No request is made; the placeholder comes from the carouselPlaceholderImage theme
            // attribute of this view's context.
            targetImageView.setImageResource(resolveResourceId(context, R.attr.carouselPlaceholderImage))
        }
    }
}
