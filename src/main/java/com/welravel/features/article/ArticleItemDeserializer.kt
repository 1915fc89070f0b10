/*
 * Turns one article JSON object into a ConfigIndexArticle for the config index list. Most fields
 * come from ArticleParser helpers, while nested objects and arrays are decoded with the parser's
 * own Gson instance through the TypeToken list types in this package. Presentation choices depend
 * on the current ConfigIndexParams, read from ConfigIndexFactory on every access, so the same JSON
 * can yield a different sport label or image URL once the params change.
 */
package com.welravel.features.article

import android.content.Context
import app.article.ArticleParser
import app.json.getObjectOrNull
import com.welravel.features.article.models.Category
import com.welravel.features.article.models.ConfigIndexArticle
import com.welravel.features.article.models.Participant
import com.welravel.features.config_indexes.factory.ConfigIndexFactory
import com.welravel.features.config_indexes.factory.ConfigIndexParams
import com.welravel.features.config_indexes.model.ConfigIndexItem
import com.welravel.sportnews.feature.article_list.network.models.ArticleLink
import com.welravel.sportnews.feature.article_list.network.models.Author
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.lang.reflect.Type

open class ArticleItemDeserializer (
    gson: Gson,
    private val articleLogicDeserializer: ArticleParser,
    private val androidContext: Context
) : JsonDeserializer<ConfigIndexItem> {
    
    /**
     * Computed getter, not a cached value: each read asks ConfigIndexFactory for the params in
     * effect at that moment, so one deserialize call reads them twice, once for the sport name and
     * once for the image URL.
     */
    private val configParams: ConfigIndexParams
        get() = ConfigIndexFactory.getCurrentParams()

    override fun deserialize(json: JsonElement, type: Type?, jsonDeserializationContext: JsonDeserializationContext?): ConfigIndexItem? {

        // Throws IllegalStateException if the element is not a JSON object; the date, section and
        // thumbnail helpers still receive the raw json element, the others this object view.
        val articleObject: JsonObject = json.asJsonObject

        // Nested types decode with this Gson instance, not with the passed context; for a missing
        // media or context array getAsJsonArray yields null, and Gson's fromJson returns null for
        // a null tree.
        val gson: Gson = articleLogicDeserializer.gson
        
        // tag and myTeamsTeamName are always empty here. links and author are decoded from the
        // whole article object rather than from a sub-field. Participants that are absent, or that fail
        // the check, become an empty list, never null.
        return ConfigIndexArticle(
            id = articleLogicDeserializer.getArticleId(articleObject),
            tag = "",
            legacyLastUpdatedTimestamp = articleLogicDeserializer.getLastUpdatedText(articleObject),
            legacyPublishedTimestamp = articleLogicDeserializer.getPublishedText(articleObject),
            headline = articleLogicDeserializer.getHeadline(articleObject),
            formattedDate = articleLogicDeserializer.getPublishedDisplay(json, androidContext),
            accessibilityDate = articleLogicDeserializer.getLastUpdatedDisplay(json, androidContext),
            dateMillis = articleLogicDeserializer.parseLastUpdatedMillis(json),
            myTeamsTeamName = "",
            sport = articleLogicDeserializer.getSectionName(json, configParams.isEnabled()),
            category = gson.fromJson(
                articleObject.getObjectOrNull("category"),
                Category::class.java
            ),
            significance = articleLogicDeserializer.getSignificanceId(articleObject),
            articleType = articleLogicDeserializer.getTypeId(articleObject),
            media = gson.fromJson(
                articleObject.getAsJsonArray("media"),
                ArticleMediaListType().getType()
            ),
            hasVideo = articleLogicDeserializer.isVideo(articleObject),
            hasSensitiveData = articleLogicDeserializer.isSensitive(articleObject),
            links = gson.fromJson(
                articleObject,
                ArticleLink::class.java
            ),
            context = gson.fromJson(
                articleObject.getAsJsonArray("context"),
                ArticleContextListType().getType()
            ),
            author = gson.fromJson(
                articleObject,
                Author::class.java
            ).fullname ?: "",
            lockedContent = false,
            participants = articleObject.get("participants")?.takeIf { !it.isJsonNull }?.let {
                // The ParticipantListType token makes Gson build Participant instances for each
                // element rather than generic maps; a non-array value makes Gson throw instead of
                // falling back to the empty list.
                gson.fromJson<List<Participant>>(it, ParticipantListType().getType())
            } ?: listOf(),
            imageUrl = articleLogicDeserializer.getThumbnailUrl(json, configParams.getTitle()),
            authorName = articleLogicDeserializer.getAuthorName(articleObject),
            snippet = articleLogicDeserializer.getAbstractSnippet(articleObject),
            externalLink = articleLogicDeserializer.getExternalLink(articleObject)
        )
    }
}
