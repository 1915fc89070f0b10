package com.welravel.sportnews.feature.sap_articles.network.model

import com.daldelia.apps.utils.AppUtils

/**
 *
 *<p>
 * Headline item shown at the top of an article, carrying the headline text, the {@link Article#date}
 * object, the significance and the byline or author line.
 */
open class ContentItemHeadline (
    val headline: String,
    val date: Date,
    val significance: Significance,
    val byLineOrAuthor: String
) : ContentItem() {
    override fun displayNatively(): Boolean {
        return true
    }
    override fun getItemViewType(universalUtils: AppUtils): Int {
       return 0
    }

    /**
     * A missing headline becomes an empty string, and the byline falls back to the author's line.
     */
    constructor(article: Article): this(
        article.headline?.long ?: "",
        article.date,
        article.significance,
        byLineOrAuthor = article.getByLineOrAuthor()
    )
}
