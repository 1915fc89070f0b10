package app.video.playback

import app.json.getArray
import app.json.getInt
import app.json.getObjectOrNull
import app.json.getString
import g.f.d.l_2
import g.f.d.o_2

open class VideoOriginResolver {

    /**
     * Null when json is null, when no media entry matches, or when the matching entry has no
     * originator object.
     */
    private fun findOriginator(json: l_2?): o_2? {
        val mediaObject = findVideoMediaObject(json)

        return mediaObject?.getObjectOrNull("originator")
    }

    // First media entry whose type id is 11
    private fun findVideoMediaObject(json: l_2?): l_2? {
        return json?.getArray("media")
            ?.firstOrNull { mediaObject ->
                (mediaObject as l_2).getObjectOrNull("type")?.getInt("id") == 11
            } as l_2?
    }

    /**
     * This and getVideoId return an empty string, never null, when no originator is found.
     */
    fun getHandle(json: l_2?): String {
        return findOriginator(json)?.getString("handle").orEmpty()
    }

    fun getVideoId(json: l_2?): String {
        return findOriginator(json)?.getString("id").orEmpty()
    }

    fun isVideoPlatform(videoPlatforms: List<String>, videoPlatformId: String?): Boolean {
        return videoPlatformId != null && videoPlatformId in videoPlatforms
    }

    fun isKnownVideoOrigin(
        videoOriginatorId: String?,
        brightcoveOrigId: List<String>,
        velmenixOrigId: List<String>
    ): Boolean {
        // Null and empty ids are rejected even if a list holds an empty string. A match in either
        // list is enough.
        return videoOriginatorId != null &&
                videoOriginatorId.isNotEmpty() &&
                (videoOriginatorId in brightcoveOrigId ||
                        videoOriginatorId in velmenixOrigId)
    }

}
