package com.welravel.features.article

import android.content.Context
import app.article.ArticleParser
import app.json.getObjectOrNull
import com.welravel.features.article.models.ArticleLink
import com.welravel.features.article.models.Author
import com.welravel.features.article.models.Category
import com.welravel.features.article.models.ConfigIndexArticle
import com.welravel.features.config_indexes.factory.ConfigIndexFactory
import com.welravel.features.config_indexes.factory.ConfigIndexParams
import com.welravel.features.config_indexes.model.ConfigIndexItem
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
     * Read through the factory on every access, so each deserialize call sees the current params.
     */
    private val configParams: ConfigIndexParams
        get() = ConfigIndexFactory.getParams()

    override fun deserialize(json: JsonElement, type: Type?, jsonDeserializationContext: JsonDeserializationContext?): ConfigIndexItem? {

        // asJsonObject throws if the element is not a JSON object, so arrays and primitives fail
        // here.
        val articleObject: JsonObject = json.asJsonObject

        // Nested values such as category, media, link, context, author and participants are
        // decoded with the parser's Gson instance.
        val gson: Gson = articleLogicDeserializer.getGson()
        
        // pageUrl and lastUpdatedDateStamp are always empty here. The unnamed false argument is
        // positional, so argument order matters. articleLink and author are decoded from the whole
        // article object rather than from a sub-field. Participants that are absent, or that fail
        // the check, become an empty list, never null.
        return ConfigIndexArticle(
            id = articleLogicDeserializer.getId(articleObject),
            pageUrl = "",
            fullUrl = articleLogicDeserializer.getFullUrl(articleObject),
            dateTime = articleLogicDeserializer.getDateTime(articleObject),
            headline = articleLogicDeserializer.getHeadline(articleObject),
            imageUrl = articleLogicDeserializer.getImageUrl(json, androidContext),
            imageAltText = articleLogicDeserializer.getImageAltText(json, androidContext),
            lastUpdated = articleLogicDeserializer.getLastUpdated(json),
            lastUpdatedDateStamp = "",
            sport = articleLogicDeserializer.getSport(json, configParams.isEnabled),
            category = gson.fromJson(
                articleObject.getObjectOrNull("category"),
                Category::class.java
            ),
            significance = articleLogicDeserializer.getSignificance(articleObject),
            type = articleLogicDeserializer.getType(articleObject),
            articleMedia = gson.fromJson(
                articleObject.C("media"),
                ArticleMediaListType().getType()
            ),
            hasVideo = articleLogicDeserializer.hasVideo(articleObject),
            isSensitive = articleLogicDeserializer.isSensitive(articleObject),
            articleLink = gson.fromJson(
                articleObject,
                ArticleLink::class.java
            ),
            articleContext = gson.fromJson(
                articleObject.C("context"),
                ArticleContextListType().getType()
            ),
            author = gson.fromJson(
                articleObject,
                Author::class.java
            ).fullname ?: "",
            false,
            participants = articleObject.E("participants")?.takeIf { !it.r() }?.let {
                gson.fromJson(it, ParticipantListType().getType())
            } ?: listOf(),
            imageThumbnail = articleLogicDeserializer.getImageThumbnail(json, configParams.getTitle()),
            imageThumbnailCopyright = articleLogicDeserializer.getImageThumbnailCopyright(articleObject),
            abstracts = articleLogicDeserializer.getAbstracts(articleObject),
            externalLink = articleLogicDeserializer.getExternalLink(articleObject)
        )
    }
}
