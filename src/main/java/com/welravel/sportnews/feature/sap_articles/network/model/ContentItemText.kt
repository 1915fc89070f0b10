/*
 * Holds a text content block whose html comes from the JSON "html" key; it is shown natively as
 * view type 2.
 */
package com.welravel.sportnews.feature.sap_articles.network.model

import com.daldelia.apps.utils.AppUtils

import com.google.gson.annotations.SerializedName

data class ContentItemText(
    @SerializedName("html")
    private val _html: String
) : ContentItem() {

    companion object {
        private const val P_TAG = "<p>"
        private const val P_CLOSING_TAG = "</p>"
    }

    // Strips the enclosing paragraph tags when the html is wrapped in them
    fun getHtml(): String {
        if (_html.startsWith(P_TAG, ignoreCase = true) &&
            _html.endsWith(P_CLOSING_TAG, ignoreCase = true)
        ) {
            // Removes the three characters of "<p>", then the last four of the shortened string;
            // for example "<p>Hi</p>" becomes "Hi".
            _html.removeRange(0, 3).let {
                return it.removeRange(it.length - 4, it.length)
            }
        }
        return _html
    }

    override fun getItemViewType(universalUtils: AppUtils) = 2

    override fun displayNatively() = true
}
