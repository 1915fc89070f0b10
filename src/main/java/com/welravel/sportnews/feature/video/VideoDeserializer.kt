/*
 * Filters video entries while Gson parses them. deserialize passes the JSON to the default Article
 * deserialization only when its handle is in videoPlatforms, or its originator id is a known video
 * origin for NewsConfig's sport and competition ids; otherwise it returns null. isArticleAllowed
 * applies the same test to an Article that has already been built.
 */
package com.welravel.sportnews.feature.video

import app.video.playback.VideoOriginResolver
import com.welravel.features.config_indexes.model.ConfigIndexItem
import com.welravel.sportnews.feature.article_list.network.models.Article
import com.welravel.sportnews.utils.NewsConfig
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

open class VideoDeserializer(private val videoUtils: VideoOriginResolver,
                             private val videoPlatforms: List<String>) : JsonDeserializer<ConfigIndexItem> {

    override fun deserialize(json: JsonElement?,
                             typeOfT: Type?,
                             context: JsonDeserializationContext): Article? {


        return if (isJsonAllowed(json)) context.deserialize<Article>(json, Article::class.java) else null
    }

    fun isArticleAllowed(article: Article): Boolean {
        return videoUtils.isVideoPlatform(videoPlatforms, article.handleId) || videoUtils.isKnownVideoOrigin(article.originatorID, NewsConfig.sportIds, NewsConfig.competitionIds)
    }

    private fun isJsonAllowed(json: JsonElement?): Boolean {
        val handleId = videoUtils.getHandle(json)
        val originatorId = videoUtils.getVideoId(json)
        // Handle and id are read before the null check; a null json always yields false, so
        // deserialize returns null for it.
        return json != null && (videoUtils.isVideoPlatform(videoPlatforms, handleId) || videoUtils.isKnownVideoOrigin(originatorId, NewsConfig.sportIds, NewsConfig.competitionIds))
    }
}
