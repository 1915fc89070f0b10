/*
 * Declares one parameterless refresh hook for the article list.
 */
package com.welravel.sportnews.feature.article_list

interface ArticleListCallback {
    fun onRefresh()
}
