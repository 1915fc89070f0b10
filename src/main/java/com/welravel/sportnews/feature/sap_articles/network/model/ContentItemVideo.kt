/*
 * Holds an embedded video content item, choosing its view type from the video's shape and the
 * device.
 */
package com.welravel.sportnews.feature.sap_articles.network.model

import com.daldelia.apps.utils.AppUtils

data class ContentItemVideo(val html: String, val data: MediaVideo) : ContentItem() {

    override fun getItemViewType(universalUtils: AppUtils): Int {
        // Square or portrait video on a phone gets type 5; tablets and other videos get 4.
        return if (data.isSquareOrPortrait() && !universalUtils.isTablet) {
            5
        } else {
            4
        }
    }

    /**
     * A missing links object or a blank file reference turns native display off.
     */
    override fun displayNatively() = !data.links?.fileReference.isNullOrBlank()
}
