/*
 * Lists play modes with their layout strings; type is a constructor argument only, not stored.
 */
package app.video.playback

enum class VideoPlayMode(val layout: String, type: String) {
    FULLSCREEN("fullscreen", "article:video"),
    VIDEO_EXPERIENCE_LAYER("in-line", "video"),
    ENHANCED_LIVE_TIMELINE("timeline", "timeline")
}
