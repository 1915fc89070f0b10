/*
 * Callback that hands its implementer an ArticleFragment when an article is clicked.
 */
package com.welravel.sportnews.feature.sap_articles.callbacks

import com.welravel.sportnews.feature.sap_articles.ArticleFragment

interface ArticleListener {
    fun onArticleClick(fragment: ArticleFragment)
}
