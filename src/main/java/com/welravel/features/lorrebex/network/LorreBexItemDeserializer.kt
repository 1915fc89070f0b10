/*
 * Builds a LorreBexArticleItem from one article JSON object by asking the injected ArticleParser
 * for each field in turn. The params used for the thumbnail and section lookups come from the
 * constructor or, when that is null, from ConfigIndexFactory. The context list is read with the
 * parser's own gson instance, and the Android Context is used only to produce the last-updated
 * value.
 */
package com.welravel.features.lorrebex.network

import android.content.Context
import app.article.ArticleParser
import app.lorrebex.model.LorreBexArticleContext
import app.lorrebex.model.LorreBexArticleItem
import com.welravel.features.config_indexes.model.ConfigIndexItem
import com.welravel.features.config_indexes.factory.ConfigIndexFactory
import com.welravel.features.config_indexes.factory.ConfigIndexParams
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Turns one article JSON object into a LorreBexArticleItem. When no params are passed in, they are
 * read from ConfigIndexFactory on every call.
 */
open class LorreBexItemDeserializer(private val articleLogicDeserializer: ArticleParser, private val indexes: ConfigIndexParams? = null, private val androidContext: Context) : JsonDeserializer<ConfigIndexItem> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext?
    ): ConfigIndexItem {
        val article = json.asJsonObject
        val factoryParams = indexes?: ConfigIndexFactory.getCurrentParams()

        val id: Int = articleLogicDeserializer.getArticleId(article)
        val plainText = articleLogicDeserializer.getPlainText(article)

        // The thumbnail and section lookups receive the whole JsonElement rather than the object,
        // and each also takes one value from the params.
        val image: String = articleLogicDeserializer.getThumbnailUrl(json, factoryParams.getTitle())
        val linkUrl: String = articleLogicDeserializer.getExternalLink(article)
        val section: String = articleLogicDeserializer.getSectionName(json, factoryParams.isEnabled())
        // An anonymous TypeToken subclass keeps the generic element type, so gson builds
        // LorreBexArticleContext objects instead of untyped maps.
        val type = object : TypeToken<List<LorreBexArticleContext>>(){}.type
        val lorreBexArticleContext: List<LorreBexArticleContext> = articleLogicDeserializer.gson.fromJson(article.get("context"), type)
        val updatedDate = articleLogicDeserializer.getLastUpdatedDisplay(json, androidContext)
        return LorreBexArticleItem(id, plainText, image, linkUrl, section, lorreBexArticleContext, updatedDate, "")
    }
}
