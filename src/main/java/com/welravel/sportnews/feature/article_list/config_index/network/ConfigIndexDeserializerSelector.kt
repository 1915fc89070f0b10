/*
 * Chooses how to parse a config-index response by looking at the root object's keys. A root with
 * an "articles" array goes to ArticleListToConfigIndexDeserializer, and one with a "modules" array
 * goes to ConfigIndexDeserializer. Both receive the whole root element, not just the array. Only
 * the modules of the chosen result are kept, wrapped in a new ConfigIndexResponse.
 */
package com.welravel.sportnews.feature.article_list.config_index.network

import com.welravel.sportnews.feature.article_list.config_index.network.model.ConfigIndexResponse
import com.welravel.sportnews.feature.article_list.config_index.network.model.ModulesItem
import com.welravel.sportnews.feature.article_list.network.deserializer.ConfigIndexDeserializer

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class ConfigIndexDeserializerSelector(private val configIndexDeserializer: ConfigIndexDeserializer,
                                      private val articleListToConfigIndexDeserializer: ArticleListToConfigIndexDeserializer) : JsonDeserializer<ConfigIndexResponse> {

    private var itemsJson: JsonArray? = null

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext): ConfigIndexResponse {
        // Neither array gives no modules.
        var modulesList: List<ModulesItem> = emptyList()

        // A non-object root, such as a bare array or JSON null, fails the whole parse instead of
        // returning an empty response.
        if (!json.isJsonObject) throw java.lang.IllegalStateException("Root element must be an object")

        val jsonObject = json.asJsonObject

        // An "articles" array takes precedence over a "modules" array
        jsonObject.getAsJsonArray("articles").also { itemsJson = it }?.let {
            modulesList = articleListToConfigIndexDeserializer.deserialize(json, typeOfT, context).modules

        } ?: jsonObject.getAsJsonArray("modules").also { itemsJson = it }?.let {
            modulesList = configIndexDeserializer.deserialize(json, typeOfT, context).modules
        }

        return ConfigIndexResponse(modulesList)
    }
}
