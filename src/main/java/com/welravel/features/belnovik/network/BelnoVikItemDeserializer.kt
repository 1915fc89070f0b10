package com.welravel.features.belnovik.network

import app.core.data.article.ArticleLogic
import app.json.getObjectOrNull
import com.welravel.features.config_indexes.model.ConfigIndexItem
import com.welravel.features.belnovik.model.BelnoVikArticleContext
import com.welravel.features.belnovik.model.BelnoVikCategory
import com.welravel.features.belnovik.model.BelnoVikParticipant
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
class BelnoVikItemDeserializer(articleLogicDeserializer: ArticleLogic) : JsonDeserializer<ConfigIndexItem> {
    private val articleLogic = articleLogicDeserializer

    override fun deserialize(json: JsonElement,
                             typeOfT: Type,
                             context: JsonDeserializationContext): ConfigIndexItem {

        val articleObject = json.asJsonObject
        val articleId = articleLogic.getId(articleObject)
        val articleType = articleLogic.getArticleType(articleObject)
        val lastUpdated = articleLogic.getLastUpdated(articleObject)
        val headline = articleLogic.getHeadline(articleObject)
        val significance = articleLogic.getSignificance(articleObject)
        // getObjectOrNull passes a missing "category" or "event" through as null, and Gson's
        // fromJson returns null for a null tree, so both may be null.
        val category = articleLogic.gson.fromJson(articleObject.getObjectOrNull("category"), BelnoVikCategory::class.java)
        val event = articleLogic.gson.fromJson(articleObject.getObjectOrNull("event"), Event::class.java)
        val isInVideoSite = articleLogic.getIsInVideoSite(articleObject)

        // The TypeToken keeps the list's element type, which a plain List class would lose to
        // erasure.
        val media: List<BelnoVikMedia> = articleLogic.gson.fromJson(
                articleObject.get("media"),
                object : TypeToken<List<BelnoVikMedia>>() {}.type
        )

        val participants: List<BelnoVikParticipant>

        // A missing "participants" key yields an empty list rather than null.
        val participantElement = articleObject.getAsJsonArray("participants")
        participants = if (participantElement != null && !participantElement.isJsonNull) {
            articleLogic.gson.fromJson(participantElement, object : TypeToken<List<BelnoVikParticipant>>() {}.type)
        } else {
            listOf()
        }

        val belnoVikArticleContextList: List<BelnoVikArticleContext> = articleLogic.gson.fromJson(
                articleObject.get("context"),
                object : TypeToken<List<BelnoVikArticleContext>>() {}.type
        )

        // Arguments are positional, so their order must match the constructor's parameter order.
        return BelnoVikLiveStreamEvent(
                articleId, articleType,
                lastUpdated, headline, significance, category, event, isInVideoSite,
                media, participants, belnoVikArticleContextList
        )
    }
}
