/*
 * View contract for the article screen: show a position, host an ArticleFragment list and open an
 * Article.
 */
package com.welravel.sportnews.feature.sap_articles

import com.welravel.sportnews.common.ViewHolderCallbacks
import com.welravel.sportnews.feature.sap_articles.network.model.Article

interface ArticleView : ViewHolderCallbacks {
    fun showPosition(position: Int)
    fun showArticleList(fragment: ArticleFragment)
    fun openArticle(article: Article)
}
