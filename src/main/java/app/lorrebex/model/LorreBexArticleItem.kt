/*
 * List item for an article, compared for list diffing. Identity is the id alone, while content
 * equality compares every field, including the private timestamp and tag. equals and hashCode use
 * the same eight fields, and the context list compares element by element through
 * LorreBexArticleContext.equals.
 */
package app.lorrebex.model

import com.welravel.features.config_indexes.model.ConfigIndexItem

internal open class LorreBexArticleItem(
    val id: Int,
    val headline: String,
    val imageUrl: String,
    val link: String,
    val sport: String,
    val context: List<LorreBexArticleContext>,
    private val lastUpdatedTimestamp: String,
    private val tag: String,
) : ConfigIndexItem() {
    /**
     * Returns the argument unchanged.
     */
    override fun shouldFillAllArticleListColumns(fill: Boolean) = fill

    override fun areItemsTheSame(newItem: ConfigIndexItem): Boolean =
        newItem is LorreBexArticleItem && id == newItem.id

    override fun areContentsTheSame(newItem: ConfigIndexItem): Boolean =
        newItem is LorreBexArticleItem && this == newItem

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is check lets instances of subclasses compare equal when all fields match.
        if (other !is LorreBexArticleItem) return false

        if (id != other.id) return false
        if (headline != other.headline) return false
        if (imageUrl != other.imageUrl) return false
        if (link != other.link) return false
        if (sport != other.sport) return false
        if (context != other.context) return false
        if (lastUpdatedTimestamp != other.lastUpdatedTimestamp) return false
        return tag == other.tag
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + headline.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + link.hashCode()
        result = 31 * result + sport.hashCode()
        result = 31 * result + context.hashCode()
        result = 31 * result + lastUpdatedTimestamp.hashCode()
        result = 31 * result + tag.hashCode()
        return result
    }
}
