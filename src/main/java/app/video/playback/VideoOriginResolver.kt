/*
 * Reads video origin details out of a Gson JSON tree and checks ids against lists of known
 * platforms and originators. The handle and id lookups share one path: pick the matching entry
 * from the "media" array, take its "originator" object, then read one string from it. Each lookup
 * falls back to an empty string when any step along that path is missing. The two check methods
 * take plain strings and lists, so they work on their own without the JSON helpers.
 */
package app.video.playback

import app.json.getArray
import app.json.getInt
import app.json.getObjectOrNull
import app.json.getString
import com.google.gson.JsonElement
import com.google.gson.JsonObject

open class VideoOriginResolver {

    private fun findOriginator(json: JsonElement?): JsonObject? {
        val mediaObject = findVideoMediaObject(json)

        return mediaObject?.getObjectOrNull("originator")
    }

    // First media entry whose type id is 11
    private fun findVideoMediaObject(json: JsonElement?): JsonElement? {
        // A missing "media" array or an array with no matching entry gives null, which the callers
        // turn into an empty string.
        return json?.getArray("media")
            ?.firstOrNull { mediaObject ->
                (mediaObject as JsonElement).getObjectOrNull("type")?.getInt("id") == 11
            } as JsonElement?
    }

    /**
     * Gives "" rather than null when the JSON, media entry, originator or handle is absent, so
     * callers cannot tell those cases apart.
     */
    fun getHandle(json: JsonElement?): String {
        return findOriginator(json)?.getString("handle").orEmpty()
    }

    fun getVideoId(json: JsonElement?): String {
        return findOriginator(json)?.getString("id").orEmpty()
    }

    /**
     * A null id is always false, even if the list holds null-like strings.
     */
    fun isVideoPlatform(videoPlatforms: List<String>, videoPlatformId: String?): Boolean {
        return videoPlatformId != null && videoPlatformId in videoPlatforms
    }

    /**
     * An empty id is rejected before the lists are searched, so an empty string in either list
     * never counts as a match; otherwise a hit in either list is enough.
     */
    fun isKnownVideoOrigin(
        videoOriginatorId: String?,
        brightcoveOrigId: List<String>,
        velmenixOrigId: List<String>
    ): Boolean {
        return videoOriginatorId != null &&
                videoOriginatorId.isNotEmpty() &&
                (videoOriginatorId in brightcoveOrigId ||
                        videoOriginatorId in velmenixOrigId)
    }

}
