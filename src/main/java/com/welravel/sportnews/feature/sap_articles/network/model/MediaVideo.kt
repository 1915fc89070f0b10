/*
 * Video media item whose image is its preview and whose Video is built from the links' file
 * reference and the originator id; getDuration formats the JSON "duration" seconds as minutes and
 * seconds.
 */
package com.welravel.sportnews.feature.sap_articles.network.model

import com.welravel.sportnews.network.model.video.Video
import com.google.gson.annotations.SerializedName

data class MediaVideo(
    val id: Int = 0,
    val originator: Originator?,
    val date: Date?,
    val description: String = "",
    val links: Links?,
    val caption: String = "",
    @SerializedName("duration")
    private val _duration: Int = 0,
    val aspectRatio: String = "16:9",
    val preview: MediaImage?
) : Media(Type(1, "Image")) {

    constructor() : this(0, null, null, "", Links("", ""), "", 0, "16:9", null)

    fun getDuration(): String =
        if (_duration == 0) {
            ""
        } else {
            // For example, 125 seconds gives 125 / 60 = 2 and 125 % 60 = 5, formatted as "2:05"; a
            // zero duration returns an empty string instead.
            String.format("%1d:%02d", _duration / MINUTE, _duration % MINUTE)
        }

    override val image: MediaImage? get() = preview
    override fun returnCaption(): String = caption

    val video: Video
        get() = Video(links?.fileReference, originator?.id.toString())

    companion object {
        private const val MINUTE = 60
    }
}
