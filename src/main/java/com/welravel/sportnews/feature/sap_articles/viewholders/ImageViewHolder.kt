/*
 * Shows an article image with its caption and opens it full screen on tap. bind loads the image's
 * fileReference through the injected Glide requests at the 1600x900 rendition, with a placeholder
 * resolved from the theme. It then sets the caption and attaches a click listener that holds the
 * current item. The listener starts FullscreenImageActivity with the same caption, file reference
 * and size, so the full-screen view asks for the rendition the row already shows.
 */
package com.welravel.sportnews.feature.sap_articles.viewholders

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.ui.view.extensions.inflate
import app.ui.view.extensions.loadBaseImage
import app.ui.view.extensions.setTextAndVisibility
import com.welravel.sportnews.feature.sap_articles.fullscreen_images.FullscreenImageActivity
import com.welravel.sportnews.feature.sap_articles.network.model.ContentItem
import com.welravel.sportnews.feature.sap_articles.network.model.ContentItemImage
import com.daldelia.apps.di.GlideRequests
import com.daldelia.apps.ui.ThemeAttributes
import de.sky.sportnews.R
import kotlinx.android.synthetic.main.item_article_body_image.caption
import kotlinx.android.synthetic.main.item_article_body_image.imageView

class ImageViewHolder(
        private val parent: ViewGroup,
        private val glide: GlideRequests
) : BaseViewHolder(parent.inflate(R.layout.item_article_body_image, false)) {

    override fun bind(item: ContentItem) {
        // The cast throws ClassCastException unless the item is a ContentItemImage.
        with(item as ContentItemImage) {
            // "1600x900" is the image rendition requested from the server
            itemView.imageView.loadBaseImage(
                    glide = glide,
                    url = data.links?.fileReference!!,
                    rendition = "1600x900",
                    placeholder = ThemeAttributes
                            .resolveResourceId(itemView.context, R.attr.article_list_placeholder)
            )

            itemView.caption.setTextAndVisibility(data.caption)
            // A new listener is created on each bind and captures this item, so a recycled row
            // opens the image it currently shows.
            itemView.imageView.setOnClickListener(
                    ImageClickListener(
                            itemView = itemView,
                            image = this
                    )
            )
        }
    }

    /**
     * Keeps the row view for its context and the bound image item for the intent's extras.
     */
    private class ImageClickListener(
            private val itemView: View,
            private val image: ContentItemImage
    ) : View.OnClickListener {

        override fun onClick(
                view: View
        ) {
            ContextCompat.startActivity(
                    itemView.context,
                    FullscreenImageActivity.newIntent(
                            context = itemView.context,
                            caption = image.data.caption,
                            fileReference = image.data.links?.fileReference,
                            imgSize = "1600x900"
                    ),
                    null
            )
        }
    }
}
