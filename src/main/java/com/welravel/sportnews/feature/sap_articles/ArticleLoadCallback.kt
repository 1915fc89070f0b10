/*
 * Receives either the loaded Article or the error from an article load.
 */
package com.welravel.sportnews.feature.sap_articles

import com.welravel.sportnews.feature.sap_articles.network.model.Article

interface ArticleLoadCallback {
    fun onArticleLoaded(article: Article)
    fun showError(error: Throwable)
}
