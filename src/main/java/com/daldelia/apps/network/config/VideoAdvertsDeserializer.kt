/*
 * Reads the optional videoAdverts object from a config JSON object through the Gson
 * deserialization context, and falls back to a default VideoAdvertConfig when there is none.
 */
package com.daldelia.apps.network.config

import app.json.getObjectOrNull
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement

class VideoAdvertsDeserializer {

    fun getVideoAdvertsConfig(
        configJsonElement: JsonElement,
        context: JsonDeserializationContext
    ): VideoAdvertConfig {
        // asJsonObject throws if the element is not a JSON object.
        val jsonConfig = with(configJsonElement.asJsonObject) {
            val videoAdvertsJson = getObjectOrNull(VIDEO_ADVERTS)
            // When the lookup gives null, the no-argument config with empty strings is returned.
            videoAdvertsJson?.let {
                context.deserialize(videoAdvertsJson, VideoAdvertConfig::class.java)
            } ?: VideoAdvertConfig()
        }
        return jsonConfig
    }

    companion object {
        const val VIDEO_ADVERTS = "videoAdverts"
    }
}
