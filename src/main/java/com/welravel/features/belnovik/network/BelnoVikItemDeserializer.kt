/*
 * Builds a BelnoVikLiveStreamEvent, returned as a ConfigIndexItem, from one article JSON object.
 * Scalar fields come from ArticleParser getters. Nested objects and lists go through the parser's
 * gson instance, using TypeToken types because Gson needs the full generic type to build List
 * elements. BelnoVikLiveTvDeserializer repeats the same field steps for each article, so a change
 * to the article format has to be made in both places.
 */
package com.welravel.features.belnovik.network

import app.article.ArticleParser
import app.json.getObjectOrNull
import com.welravel.features.config_indexes.model.ConfigIndexItem
import com.welravel.sportnews.feature.article_list.network.models.ArticleContext
import com.welravel.features.article.models.Category
import com.welravel.features.article.models.Participant
import com.welravel.features.belnovik.model.event.Event
import com.welravel.features.belnovik.model.event.BelnoVikLiveStreamEvent
import com.welravel.features.belnovik.model.event.BelnoVikMedia
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Builds one BelnoVikLiveStreamEvent from a single article object. ArticleLogic reads the
 * shared article fields.
 */
class BelnoVikItemDeserializer(articleLogicDeserializer: ArticleParser) : JsonDeserializer<ConfigIndexItem> {
    /**
     * The parser supplies both the field getters and the gson instance that every nested value
     * below is mapped with.
     */
    private val articleLogic = articleLogicDeserializer

    override fun deserialize(json: JsonElement,
                             typeOfT: Type,
                             context: JsonDeserializationContext): ConfigIndexItem {

        // json must be a JSON object, because asJsonObject throws for an array or a primitive and
        // the whole deserialization fails.
        val articleObject = json.asJsonObject
        val articleId = articleLogic.getArticleId(articleObject)
        val articleType = articleLogic.getTypeId(articleObject)
        val lastUpdated = articleLogic.getLastUpdatedText(articleObject)
        val headline = articleLogic.getHeadline(articleObject)
        val significance = articleLogic.getSignificanceId(articleObject)
        // category and event are single nested objects, fetched with getObjectOrNull and mapped
        // straight to their classes with no TypeToken.
        val category = articleLogic.gson.fromJson(articleObject.getObjectOrNull("category"), Category::class.java)
        val event = articleLogic.gson.fromJson(articleObject.getObjectOrNull("event"), Event::class.java)
        val published = articleLogic.getPublishedText(articleObject)

        // The anonymous TypeToken subclass keeps the element type, so Gson builds BelnoVikMedia
        // instances rather than generic maps.
        val media: List<BelnoVikMedia> = articleLogic.gson.fromJson(
                articleObject.get("media"),
                object : TypeToken<List<BelnoVikMedia>>() {}.type
        )

        val participants: List<Participant>

        // participants is the only list with its own fallback: a missing key or an explicit JSON
        // null gives an empty list instead of being handed to Gson.
        val participantElement = articleObject.get("participants")
        participants = if (participantElement != null && !participantElement.isJsonNull) {
            articleLogic.gson.fromJson(participantElement, object : TypeToken<List<Participant>>() {}.type)
        } else {
            listOf()
        }

        val belnoVikArticleContextList: List<ArticleContext> = articleLogic.gson.fromJson(
                articleObject.get("context"),
                object : TypeToken<List<ArticleContext>>() {}.type
        )

        // The named arguments put the parser's last-updated and published text into the legacy
        // timestamp fields, and the parsed context list into context.
        return BelnoVikLiveStreamEvent(
                id = articleId,
                type = articleType,
                legacyLastUpdatedTimestamp = lastUpdated,
                legacyPublishedTimestamp = published,
                significance = significance,
                category = category,
                event = event,
                headline = headline,
                media = media,
                participants = participants,
                context = belnoVikArticleContextList
        )
    }
}
