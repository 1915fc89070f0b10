/*
 * Reads one article JSON object field by field, each value coming from its own ArticleParser call
 * or Gson conversion, and passes them all positionally to one BririRioStreamEvent constructor. The
 * deserializer keeps no state between calls. The only step after construction sets the theme for
 * Formula One live streams. The three nested TypeToken classes let the Gson conversions keep their
 * list element types.
 */
package com.welravel.features.live_event_tile.network

import app.article.ArticleParser
import app.json.getObjectOrNull
import com.welravel.features.belnovik.model.event.BelnoVikMedia
import com.welravel.features.belnovik.model.event.Event
import com.welravel.features.config_indexes.model.ConfigIndexItem
import com.welravel.features.live_event_tile.model.event.BririRioParticipant
import com.welravel.features.live_event_tile.model.event.BririRioStreamEvent
import com.welravel.sportnews.feature.article_list.network.models.ArticleContext
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Builds a BririRioStreamEvent from one article object, using ArticleParser for the scalar
 * fields and its Gson for nested lists and the event.
 */
class BririRioArticleDeserializer(private val articleLogicDeserializer: ArticleParser) :
    JsonDeserializer<ConfigIndexItem> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext?
    ): ConfigIndexItem {
        // Gson's asJsonObject throws IllegalStateException when the element is not a JSON object,
        // so an array or a primitive fails here before any field is read.
        val jsonObject = json.asJsonObject
        val participants: List<BririRioParticipant>

        val id = articleLogicDeserializer.getArticleId(jsonObject)
        val published = articleLogicDeserializer.getPublishedText(jsonObject)
        val lastModified = articleLogicDeserializer.getLastUpdatedText(jsonObject)
        val significance = articleLogicDeserializer.getSignificanceId(jsonObject)
        val genreSlug = articleLogicDeserializer.getCategoryId(jsonObject)
        val genreDescription = articleLogicDeserializer.getCategoryName(jsonObject)
        val sportSlug = articleLogicDeserializer.getSportId(jsonObject)
        val sportDescription = articleLogicDeserializer.getSportDescription(jsonObject)
        // The TypeToken keeps the List element type at runtime. With a raw List class, Gson would
        // fill the list with generic maps instead of BelnoVikMedia.
        val media = articleLogicDeserializer.gson.fromJson<List<BelnoVikMedia>>(
            jsonObject.getAsJsonArray("media"),
            MediaListType().type
        )
        val description = articleLogicDeserializer.getPlainText(jsonObject)
        val participantsJsonElement = jsonObject.get("participants")
        // An absent or explicit JSON null "participants" becomes an empty list, so
        // BririRioStreamEvent always receives a participants list even when the article has
        // none.
        if (participantsJsonElement == null
            || participantsJsonElement.isJsonNull
        ) {
            participants = listOf()
        } else {
            participants = articleLogicDeserializer.gson.fromJson<List<BririRioParticipant>>(
                participantsJsonElement,
                ParticipantListType().type
            )
        }
        // This local shadows the JsonDeserializationContext parameter, which the method never
        // uses.
        val context =
            articleLogicDeserializer.gson.fromJson<List<ArticleContext>>(
                jsonObject.getAsJsonArray("context"),
                ContextListType().type
            )
        val selfLink = articleLogicDeserializer.getSelfLink(jsonObject)
        // When getObjectOrNull gives null, Gson's fromJson returns null, so the event passed on is
        // null rather than failing.
        val event = articleLogicDeserializer.gson.fromJson(
            jsonObject.getObjectOrNull("event"),
            Event::class.java
        )
        // Arguments are positional, so their order must match the BririRioStreamEvent constructor.
        // lastModified goes before published, the reverse of the order in which they were read.
        val ceeBririRio = BririRioStreamEvent(
            id,
            lastModified,
            published,
            significance,
            description,
            genreSlug,
            genreDescription,
            sportSlug,
            sportDescription,
            media,
            participants,
            context,
            selfLink,
            event
        )
        // The theme is set on the built object rather than passed to the constructor. For other
        // streams it keeps whatever value the class gives it.
        if (ceeBririRio.isFormulaOneLiveStream) {
            ceeBririRio.theme = "formula-one-theme"
        }

        return ceeBririRio
    }


    class ContextListType : TypeToken<List<ArticleContext>>()
    class MediaListType : TypeToken<List<BelnoVikMedia>>()
    class ParticipantListType : TypeToken<List<BririRioParticipant>>()
}
