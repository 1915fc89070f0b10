/*
 * Reads a JSON object that holds an "articles" array and wraps every article, converted to a
 * BelnoVikLiveStreamEvent, into one BelnoVikEvent. Each element goes through ArticleParser getters
 * for its scalar fields and through the parser's gson with TypeToken types for nested lists.
 * Articles are appended in array order, so the event's list keeps the order of the JSON.
 */
package com.welravel.features.belnovik.network

import app.article.ArticleParser
import app.json.getObjectOrNull
import com.welravel.sportnews.feature.article_list.network.models.ArticleContext
import com.welravel.features.article.models.Category
import com.welravel.features.article.models.Participant
import com.welravel.features.belnovik.model.event.Event
import com.welravel.features.belnovik.model.event.BelnoVikEvent
import com.welravel.features.belnovik.model.event.BelnoVikLiveStreamEvent
import com.welravel.features.belnovik.model.event.BelnoVikMedia
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Turns the root "articles" array into one BelnoVikEvent. Each article goes through the same
 * field steps as BelnoVikItemDeserializer.
 */
class BelnoVikLiveTvDeserializer(private val articleLogic: ArticleParser): JsonDeserializer<BelnoVikEvent>{
    override fun deserialize(json: JsonElement,
                             typeOfT: Type,
                             context: JsonDeserializationContext): BelnoVikEvent {
        // The root must be an object. Only its "articles" array is read, and any other keys are
        // ignored.
        val articlesJson = json.asJsonObject.getAsJsonArray("articles")
        val articles = mutableListOf<BelnoVikLiveStreamEvent>()

        // Every element must itself be a JSON object; asJsonObject throws otherwise, which aborts
        // the whole deserialization, not just that article.
        articlesJson.forEach{deserializerArticle ->
            val articleObject = deserializerArticle.asJsonObject
            val articleId = articleLogic.getArticleId(articleObject)
            val articleType = articleLogic.getTypeId(articleObject)
            val lastUpdated = articleLogic.getLastUpdatedText(articleObject)
            val headline = articleLogic.getHeadline(articleObject)
            val significance = articleLogic.getSignificanceId(articleObject)
            val category = articleLogic.gson.fromJson(articleObject.getObjectOrNull("category"), Category::class.java)
            val event = articleLogic.gson.fromJson(articleObject.getObjectOrNull("event"), Event::class.java)
            val published = articleLogic.getPublishedText(articleObject)

            // The TypeToken subclass keeps the element type, so Gson builds BelnoVikMedia objects
            // rather than generic maps.
            val media: List<BelnoVikMedia> = articleLogic.gson.fromJson(
                articleObject.get("media"),
                object : com.google.gson.reflect.TypeToken<List<BelnoVikMedia>>() {}.type
            )

            val participants: List<Participant>

            // This is the same rule as in BelnoVikItemDeserializer: an article without the key, or
            // with null, still yields participants = [].
            val participantElement = articleObject.get("participants")
            participants = if (participantElement != null && !participantElement.isJsonNull) {
                articleLogic.gson.fromJson(participantElement, object : com.google.gson.reflect.TypeToken<List<Participant>>() {}.type)
            } else {
                listOf()
            }

            val belnoVikArticleContextList: List<ArticleContext> = articleLogic.gson.fromJson(
                articleObject.get("context"),
                object : com.google.gson.reflect.TypeToken<List<ArticleContext>>() {}.type
            )

            // Each article is converted and added inside the loop, so an empty "articles" array
            // yields an event with an empty list.
            articles.add(BelnoVikLiveStreamEvent(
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
            ))
        }

        // toList copies the entries into a read-only list, so later changes to the mutable builder
        // list do not reach the returned event.
        val liveArticles = articles.toList()

        // Only the second constructor argument comes from the JSON; the other three are fixed
        // literals for every result.
        return BelnoVikEvent("", liveArticles, "", "")
    }
}
