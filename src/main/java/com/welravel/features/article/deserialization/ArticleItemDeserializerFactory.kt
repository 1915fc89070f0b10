/*
 * Builds an ArticleItemDeserializer from the given Gson and context, pairing them with a new
 * ArticleParser on each create call.
 */
package com.welravel.features.article.deserialization

import android.content.Context
import app.article.ArticleParser
import com.welravel.features.article.ArticleItemDeserializer
import com.google.gson.Gson

/**
 * Factory for creating an ArticleItemDeserializer.
 */

class ArticleItemDeserializerFactory {
    fun create(gson: Gson, context: Context): ArticleItemDeserializer =
            ArticleItemDeserializer(gson, ArticleParser(), context)
}
