/*
 * Share target whose shareUrl falls back to empty when links are null.
 */
package com.welravel.sportnews.feature.sap_articles.network.model

data class Share(val id: Int, val name: String, val links: ShareLink?) {
    val shareUrl: String
        get() = links?.share ?: ""
}
