package com.welravel.sportnews.feature.sap_articles.network.model

import com.daldelia.apps.utils.AppUtils

/**
 *
 *<p>
 * The various items which may appear within {@link Article#body#content}.
 * Concrete implementations are provided by the sub classes of this class.
 *
 */
abstract class ContentItem(
    val type: String = ""
) {
    /**
     * Subclasses return fixed view types: headline 0, intro 1, image 3, default 6.
     */
    abstract fun getItemViewType(universalUtils: AppUtils): Int
    abstract fun displayNatively(): Boolean
}
