/*
 * Content item holding HTML that is never displayed natively; its view type is always 6.
 */
package com.welravel.sportnews.feature.sap_articles.network.model

import com.daldelia.apps.utils.AppUtils

class ContentItemDefault (
    val html: String
) : ContentItem() {
    override fun displayNatively(): Boolean {
        return false
    }

    override fun getItemViewType(universalUtils: AppUtils): Int {
       return 6
    }

}
