package com.welravel.features.belnovik.network

import app.core.data.article.ArticleLogic
import app.json.getObjectOrNull
import com.welravel.features.belnovik.model.BelnoVikArticleContext
import com.welravel.features.belnovik.model.BelnoVikCategory
import com.welravel.features.belnovik.model.BelnoVikParticipant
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
class BelnoVikLiveTvDeserializer: JsonDeserializer<BelnoVikEvent>{
    private lateinit var articleLogic: ArticleLogic
    override fun deserialize(json: JsonElement,
                             typeOfT: Type,
                             context: JsonDeserializationContext): BelnoVikEvent {
        // Only the "articles" array is read from the root object.
        val articlesJson = json.asJsonObject.getAsJsonArray("articles")
        val articles = mutableListOf<BelnoVikLiveStreamEvent>()

        // Articles keep their array order, and each element must be a JSON object.
        articlesJson.forEach{deserializerArticle ->
            val articleObject = deserializerArticle.asJsonObject
            val articleId = articleLogic.getId(articleObject)
            val articleType = articleLogic.getArticleType(articleObject)
            val lastUpdated = articleLogic.getLastUpdated(articleObject)
            val headline = articleLogic.getHeadline(articleObject)
            val significance = articleLogic.getSignificance(articleObject)
            // A missing "category" or "event" comes back from Gson as null.
            val category = articleLogic.gson.fromJson(articleObject.getObjectOrNull("category"), BelnoVikCategory::class.java)
            val event = articleLogic.gson.fromJson(articleObject.getObjectOrNull("event"), Event::class.java)
            val isInVideoSite = articleLogic.getIsInVideoSite(articleObject)

            // The TypeToken keeps the element type of the media list.
            val media: List<BelnoVikMedia> = articleLogic.gson.fromJson(
                articleObject.get("media"),
                object : com.google.gson.reflect.TypeToken<List<BelnoVikMedia>>() {}.type
            )

            val participants: List<BelnoVikParticipant>

            // A missing "participants" key yields an empty list rather than null.
            val participantElement = articleObject.getAsJsonArray("participants")
            participants = if (participantElement != null && !participantElement.isJsonNull) {
                articleLogic.gson.fromJson(participantElement, object : com.google.gson.reflect.TypeToken<List<BelnoVikParticipant>>() {}.type)
            } else {
                listOf()
            }

            val belnoVikArticleContextList: List<BelnoVikArticleContext> = articleLogic.gson.fromJson(
                articleObject.get("context"),
                object : com.google.gson.reflect.TypeToken<List<BelnoVikArticleContext>>() {}.type
            )

            // Named arguments tie each value to its parameter, so reordering the constructor
            // cannot silently swap fields of the same type.
            articles.add(BelnoVikLiveStreamEvent(
                articleId = articleId,
                articleType = articleType,
                lastUpdated = lastUpdated,
                headline = headline,
                significance = significance,
                category = category,
                event = event,
                isInVideoSite = isInVideoSite,
                media = media,
                participants = participants,
                context = belnoVikArticleContextList
            ))
        }

        // Copies the list into a new read-only list, so the returned event does not share the
        // mutable list built above.
        val liveArticles = articles.toList()

        // Only the article list is filled here, and the three string arguments are passed as "".
        return BelnoVikEvent("", liveArticles, "", "")
    }
}
