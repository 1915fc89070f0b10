/*
 * One page module plus predicates over its fields. The type checks compare against literal module
 * type strings, and isBelnoVik compares layoutType with KEY_MATCH_SELECTOR. hasArticles is false
 * for an empty item list.
 */
package com.welravel.sportnews.feature.article_list.config_index.network.model

data class ModulesItem(val data: Data,
                       val header: Header,
                       val type: String = "",
                       val variant: String,
                       val layoutType: String) {

    fun hasArticles() = data.articles.isNotEmpty()
    fun isVideoCarousel() = type == "video-article-list"
    fun isArticleModule() = type == "article-list"
    fun isLiveScoresModule() = type == "live-scores"
    fun isBelnoVik() = layoutType == KEY_MATCH_SELECTOR

    companion object {
        const val KEY_MATCH_SELECTOR = "match-selector"
    }
}
