/*
 * Turns the videoPlatforms object of a config JSON object into a map keyed by each entry's name,
 * and deserializes each value as a VideoPlatform through the Gson context.
 */
package com.daldelia.apps.network.config

import app.json.getObjectOrNull
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement

class VideoPlatformsDeserializer {

    fun getVideoPlatformsMap(configJsonElement: JsonElement, context: JsonDeserializationContext):
            HashMap<String, VideoPlatform> {
        val jsonConfig = configJsonElement.asJsonObject

        val videoPlatformsJson = jsonConfig.getObjectOrNull(VIDEO_PLATFORMS)

        // This map is returned as it is, so an absent section gives an empty map, never null.
        val videoPlatforms = HashMap<String, VideoPlatform>()

        videoPlatformsJson?.entrySet()
                ?.forEach {
                    videoPlatforms[it.key] = context.deserialize(it.value, VideoPlatform::class.java)
                }
        return videoPlatforms
    }

    companion object {
        const val VIDEO_PLATFORMS = "videoPlatforms"
    }
}
