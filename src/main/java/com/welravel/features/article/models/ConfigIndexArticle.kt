/*
 * Carries one article as a config-index list item, holding its text, timestamps, media, links,
 * participants and lock state. The ConfigIndexItem hooks use articleType as the type id, match
 * items by id and match contents by full field equality. Comparable puts the newest dateMillis
 * first. equals and hashCode cover every constructor field except myTeamsTeamName and dateMillis,
 * so two articles that differ only in date are equal, yet compareTo still ranks them apart.
 */
package com.welravel.features.article.models

import androidx.annotation.Keep
import com.welravel.features.config_indexes.model.ConfigIndexItem
import com.welravel.sportnews.feature.article_list.network.models.ArticleContext
import com.welravel.sportnews.feature.article_list.network.models.ArticleLink
import com.welravel.sportnews.feature.article_list.network.models.ArticleMedia

@Keep
open class ConfigIndexArticle(
        val id: Int,
        var tag: String,
        val legacyLastUpdatedTimestamp: String,
        val legacyPublishedTimestamp: String,
        val headline: String,
        val formattedDate: String,
        val accessibilityDate: String,
        val dateMillis: Long,
        var myTeamsTeamName: String,
        val sport: String,
        val category: Category? = null,
        val significance: Int,
        val articleType: Int,
        val media: List<ArticleMedia>?,
        open val hasVideo: Boolean,
        val hasSensitiveData: Boolean,
        @JvmField val links: ArticleLink,
        val context: List<ArticleContext>,
        val author: String,
        var lockedContent: Boolean = false,
        val participants: List<Participant>,
        val imageUrl: String,
        val authorName: String,
        val snippet: String,
        val externalLink: String) : ConfigIndexItem(), Comparable<ConfigIndexArticle> {

    /**
     * The list item type id is simply this article's articleType value.
     */
    override fun getArticleTypeId(): Int = articleType

    /**
     * Same item means same id, so an updated article with a new headline still counts as the same
     * item.
     */
    override fun areItemsTheSame(newItem: ConfigIndexItem): Boolean = newItem is ConfigIndexArticle && id == newItem.id

    /**
     * Contents match only under full equals, which also requires exactly the same runtime class.
     */
    override fun areContentsTheSame(newItem: ConfigIndexItem): Boolean = newItem is ConfigIndexArticle && this == newItem

    /**
     * True only for a string of length zero; a string of spaces counts as not empty.
     */
    fun isExternalLinkEmpty() = externalLink.isEmpty()

    /**
     * Sorts newest first: with this at 100 ms and other at 200 ms, other is larger, so the result
     * is 1 and this sorts after other.
     */
    override fun compareTo(other: ConfigIndexArticle): Int = when {
        other.dateMillis == dateMillis -> 0
        other.dateMillis > dateMillis  -> 1
        else                           -> -1
    }

    /**
     * The nullable category and media hash as 0 when null; Boolean and list fields use their own
     * hashCode.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + tag.hashCode()
        result = 31 * result + legacyLastUpdatedTimestamp.hashCode()
        result = 31 * result + legacyPublishedTimestamp.hashCode()
        result = 31 * result + headline.hashCode()
        result = 31 * result + formattedDate.hashCode()
        result = 31 * result + accessibilityDate.hashCode()
        result = 31 * result + sport.hashCode()
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + significance
        result = 31 * result + articleType
        result = 31 * result + (media?.hashCode() ?: 0)
        result = 31 * result + hasVideo.hashCode()
        result = 31 * result + hasSensitiveData.hashCode()
        result = 31 * result + links.hashCode()
        result = 31 * result + context.hashCode()
        result = 31 * result + author.hashCode()
        result = 31 * result + lockedContent.hashCode()
        result = 31 * result + participants.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + authorName.hashCode()
        result = 31 * result + snippet.hashCode()
        result = 31 * result + externalLink.hashCode()
        result = 31 * result + participants.hashCode()
        return result
    }

    /**
     * javaClass must match exactly, so an instance of a subclass of this open class never equals a
     * plain ConfigIndexArticle with the same fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ConfigIndexArticle

        if (id != other.id) return false
        if (tag != other.tag) return false
        if (legacyLastUpdatedTimestamp != other.legacyLastUpdatedTimestamp) return false
        if (legacyPublishedTimestamp != other.legacyPublishedTimestamp) return false
        if (headline != other.headline) return false
        if (formattedDate != other.formattedDate) return false
        if (accessibilityDate != other.accessibilityDate) return false
        if (sport != other.sport) return false
        if (category != other.category) return false
        if (significance != other.significance) return false
        if (articleType != other.articleType) return false
        if (media != other.media) return false
        if (hasVideo != other.hasVideo) return false
        if (hasSensitiveData != other.hasSensitiveData) return false
        if (links != other.links) return false
        if (context != other.context) return false
        if (author != other.author) return false
        if (lockedContent != other.lockedContent) return false
        if (participants != other.participants) return false
        if (imageUrl != other.imageUrl) return false
        if (authorName != other.authorName) return false
        if (snippet != other.snippet) return false
        if (externalLink != other.externalLink) return false

        return true
    }

    /**
     * Returns the caller's flag unchanged, so an article never forces or blocks filling all
     * columns by itself.
     */
    override fun shouldFillAllArticleListColumns(fillAllColumns: Boolean): Boolean = fillAllColumns
}
