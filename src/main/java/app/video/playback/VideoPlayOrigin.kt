/*
 * Names where playback started; each constant supplies its own label, empty for UNKNOWN.
 */
package app.video.playback

enum class VideoPlayOrigin {
    VIDEO_CAROUSEL {
        override val label = "carousel"
    },
    UNKNOWN {
        override val label = ""
    };

    abstract val label: String
}
