/*
 * Maps the root article JSON and derives display data from it. getContentItems puts a headline
 * item, the hero item and an intro item in front of the body content. The headline item takes its
 * byline from getByLineOrAuthor.
 */
package com.welravel.sportnews.feature.sap_articles.network.model

import com.google.gson.annotations.SerializedName

/**
 *
 *<p>
 *The root JSON object mapping to a SAP article.
 */
data class Article(
    val hero: ContentItem,
    val headline: Headline?,
    val byLine: String?,
    val author: Author?,
    val date: com.welravel.sportnews.feature.sap_articles.network.model.Date,
    val body: Body,
    val abstract: Abstract,
    @field:SerializedName("media")
    private val _media: List<Media>,
    val significance: Significance,
    private val context: List<Share>?
) {

    fun getByLineOrAuthor(): String {
        val authorByLine = author?.getByLineString()
        // A non-empty byLine wins; otherwise the author's line is used, or an empty string when
        // that line is null or empty.
        return if (!byLine.isNullOrEmpty()) {
            byLine
        } else if (authorByLine.isNullOrEmpty()) {
            ""
        } else {
            authorByLine
        }.orEmpty()
    }

    fun getContentItems(): MutableList<ContentItem> {
        // toMutableList makes a new list, so these inserts leave body.content unchanged; the body
        // items move to index 3 onward.
        return body.content.toMutableList().also {
            it.add(0, ContentItemHeadline(this))
            it.add(1, hero)
            it.add(2, ContentItemIntro(abstract.leadParagraph))
        }
    }

    fun getMedia(): Media? {
        return _media.firstOrNull { it !is MediaDefault }
    }

    fun getShareUrl(): String {
        return context?.firstOrNull()?.shareUrl ?: ""
    }

}
