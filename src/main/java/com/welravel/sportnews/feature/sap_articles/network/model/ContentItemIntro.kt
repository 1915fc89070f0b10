/*
 * Lead-paragraph content item that is always displayed natively with view type 1; Article inserts
 * it third in its content list.
 */
package com.welravel.sportnews.feature.sap_articles.network.model

import com.daldelia.apps.utils.AppUtils

open class ContentItemIntro (
    val leadParagraph: String? = ""
) : ContentItem () {
    override fun displayNatively(): Boolean {
        return true
    }

    override fun getItemViewType(universalUtils: AppUtils): Int {
        return 1
    }
}
