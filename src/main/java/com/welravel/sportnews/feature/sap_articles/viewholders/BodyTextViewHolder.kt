/*
 * Renders an HTML text item as styled text in the article body and sends taps on its links to the
 * in-app web view. bind parses the item's HTML, lets setSpannedTextAndVisibility set the text and
 * visibility, and installs a movement method. That method's onUrlClicked starts WebViewActivity
 * with the tapped url and an empty string argument.
 */
package com.welravel.sportnews.feature.sap_articles.viewholders

import android.os.Build
import android.text.Html
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.ui.view.extensions.inflate
import app.ui.view.extensions.setSpannedTextAndVisibility
import com.welravel.sportnews.common.webview_container.WebViewActivity
import com.welravel.sportnews.feature.sap_articles.network.model.ContentItem
import com.welravel.sportnews.feature.sap_articles.network.model.ContentItemText
import com.welravel.ui.UrlMovementMethod
import de.sky.sportnews.R
import kotlinx.android.synthetic.main.item_article_body_text.body_text

class BodyTextViewHolder(
        private val parent: ViewGroup
) : BaseViewHolder(parent.inflate(R.layout.item_article_body_text, false)) {

    override fun bind(item: ContentItem) {
        // The cast throws ClassCastException unless the item is a ContentItemText, so the adapter
        // must pair this holder only with text items.
        with(item as ContentItemText) {
            // From Android N the parser takes a flags argument, and FROM_HTML_MODE_LEGACY keeps
            // the same parsing as the one-argument call used below N.
            val spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(getHtml(), Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(getHtml())
            }

            itemView.body_text.setSpannedTextAndVisibility(spanned)
            // Link spans only react to taps when a movement method is set, so one is installed on
            // every bind.
            itemView.body_text.movementMethod = LinkClickMovementMethod(itemView)
        }
    }

    // Opens links tapped in the body text in the in-app web view
    private class LinkClickMovementMethod(
            private val view: View
    ) : UrlMovementMethod() {

        override fun onUrlClicked(
                url: String
        ) {
            // The activity is started from the row view's context with null options, so the
            // default transition applies.
            ContextCompat.startActivity(
                    view.context,
                    WebViewActivity.createIntent(view.context, "", url),
                    null
            )
        }
    }
}
