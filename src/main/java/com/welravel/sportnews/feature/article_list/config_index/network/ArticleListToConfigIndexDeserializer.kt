/*
 * Adapts a payload with a top-level "articles" array into the same ConfigIndexResponse shape as a
 * module list: one synthetic article-list module that holds every deserialized item.
 */
package com.welravel.sportnews.feature.article_list.config_index.network

import com.welravel.features.config_indexes.model.ConfigIndexItem
import com.welravel.sportnews.feature.article_list.config_index.network.model.ConfigIndexResponse
import com.welravel.sportnews.feature.article_list.config_index.network.model.Data
import com.welravel.sportnews.feature.article_list.config_index.network.model.Header
import com.welravel.sportnews.feature.article_list.config_index.network.model.ModulesItem

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class ArticleListToConfigIndexDeserializer(private val configIndexArticleDeserializer: ArticleItemDeserializers) : JsonDeserializer<ConfigIndexResponse> {

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext): ConfigIndexResponse {

        val root = json.asJsonObject
        // The fixed arguments route every item as an article-list entry with an empty variant and
        // an empty layout. A missing articles array yields an empty module rather than an error.
        val articleElements = root.getAsJsonArray("articles")?.let { configIndexArticleDeserializer.deserializeArticles(it, context, "article-list", "", "") }
                ?: listOf<ConfigIndexItem>()

        val data = Data(articleElements)
        // Header() takes all its defaults, and variant and layoutType are empty, matching the
        // values used to route the items above.
        val modules = ModulesItem(data, Header(), "article-list", "", "")

        return ConfigIndexResponse(listOf(modules))
    }
}
