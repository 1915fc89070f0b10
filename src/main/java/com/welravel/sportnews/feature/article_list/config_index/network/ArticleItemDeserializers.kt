/*
 * Turns a JSON array of list items into ConfigIndexItem objects, picking a deserializer for each
 * item. deserializeArticles walks the array in order and reads each item's type and significance.
 * Any item that is not caught by the layout, live-stream or significance-9 checks falls through to
 * deserializeArticle, which chooses by type id, module type and variant. Items that come back null
 * are dropped, so the output can be shorter than the input.
 */
package com.welravel.sportnews.feature.article_list.config_index.network

import com.welravel.features.article.ArticleItemDeserializer
import com.welravel.features.article.ArticleTypeFilter
import com.welravel.features.article.models.ConfigIndexArticle
import com.welravel.features.config_indexes.model.ConfigIndexItem
import com.welravel.features.live_event_tile.model.event.BririRioStreamEvent
import com.welravel.features.live_event_tile.network.BririRioArticleDeserializer
import com.welravel.features.belnovik.model.event.BelnoVikLiveStreamEvent
import com.welravel.features.belnovik.network.BelnoVikItemDeserializer
import com.welravel.features.lorrebex.network.LorreBexItemDeserializer
import com.welravel.sportnews.feature.article_list.network.models.Article
import com.welravel.sportnews.feature.video.VideoDeserializer
import app.briririo.util.BririRioFormatter
import app.belnovik.util.BelnoVikUtil
import app.lorrebex.model.LorreBexArticleItem

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonObject

open class ArticleItemDeserializers internal constructor(private val articleItemDeserializer: ArticleItemDeserializer,
                               private val lorreBexItemDeserializer: LorreBexItemDeserializer,
                               private val bririRioDeserializer: BririRioArticleDeserializer,
                               private val liveEventUtils: BririRioFormatter,
                               private val belnoVikUtils: BelnoVikUtil,
                               private val belnoVikItemDeserializer: BelnoVikItemDeserializer,
                               private val videoDeserializer: VideoDeserializer) {

    /**
     * Only read in deserializeArticle, to decide whether a type id may use the ConfigIndexArticle
     * deserializer.
     */
    private val articleCreator = ArticleTypeFilter()


    /**
     * Keeps input order. moduleType and variant matter only for items that reach
     * deserializeArticle. layoutType is checked first for every item, so a matching layout sends
     * the whole array through the BelnoVik deserializer.
     */
    fun deserializeArticles(articlesJson: JsonArray,
                                    context: JsonDeserializationContext,
                                    moduleType: String,
                                    variant: String,
                                    layoutType: String): List<ConfigIndexItem> {

        val articles = mutableListOf<ConfigIndexItem>()

        for (article in articlesJson) {
            val articleJson = article.asJsonObject

            val type = articleJson.getAsJsonObject("type")
            // Every item is expected to carry a type object with a numeric id. typeId is read for
            // every item but used only by the fallback branch.
            val typeId = type.get("id").asInt

            val significanceId = getSignificanceId(articleJson)

            // Branch order sets the priority: layout beats live stream, and live stream beats
            // significance 9. A live-stream item inside a BelnoVik layout is therefore
            // deserialized as a BelnoVik event.
            val item: ConfigIndexItem? = when {

                belnoVikUtils.isBelnoVikLayout(layoutType) -> belnoVikItemDeserializer.deserialize(articleJson,
                        BelnoVikLiveStreamEvent::class.java, context)

                liveEventUtils.isLiveStream(type) -> bririRioDeserializer.deserialize(articleJson,
                        BririRioStreamEvent::class.java, context)

                // Items with significance 9 are LorreBex items
                significanceId == 9 -> lorreBexItemDeserializer.deserialize(articleJson,
                        LorreBexArticleItem::class.java, context)

                else -> deserializeArticle(articleJson, context, typeId, moduleType, variant)
            }

            // A deserializer that yields null drops that item without an error.
            item?.let { articles.add(it) }
        }

        return articles
    }

    // A null significance id counts as 0
    private fun getSignificanceId(articleJson: JsonObject): Int {
        val significance = articleJson.getAsJsonObject("significance")

        return if (significance.get("id").isJsonNull) 0
        else significance.get("id").asInt
    }

    private fun deserializeArticle(articleJson: JsonObject,
                                   context: JsonDeserializationContext,
                                   typeId: Int,
                                   moduleType: String,
                                   variant: String) =
            when {
                // && binds tighter than ||, so this reads as (supported type and "article-list"
                // module and empty variant) or variant "default". For example, an unsupported type
                // in a "video-article-list" module with variant "default" lands here, not in the
                // video branch. An unsupported type in an "article-list" module with an empty
                // variant skips both branches and goes to Gson's plain Article deserialization.
                articleCreator.isSupportedType(typeId)
                        && "article-list" == moduleType && variant.isEmpty()
                || variant == "default" -> articleItemDeserializer.deserialize(articleJson,
                        ConfigIndexArticle::class.java, context)

                "video-article-list" == moduleType -> videoDeserializer.deserialize(articleJson,
                        Article::class.java, context)

                else -> context.deserialize<Article>(articleJson, Article::class.java)
            }


}
