package com.welravel.sportnews.feature.sap_articles.network.model

import com.daldelia.apps.utils.AppUtils

/**
 *
 *<p>
 *
 * Image implementation of {@link ContentItem}; only displayed natively when it has no file reference.
 *
 */
data class ContentItemImage (
    val html: String,
    val data: MediaImage
) : ContentItem() {
    /**
     * True only when links are null or the file reference is blank.
     */
    override fun displayNatively(): Boolean {
        return data.links?.fileReference.isNullOrBlank()
    }

    override fun getItemViewType(universalUtils: AppUtils): Int {
       return 3
    }

}
