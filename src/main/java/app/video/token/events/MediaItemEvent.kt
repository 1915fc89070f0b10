package app.video.token.events

/**
 * A token arrived for the video with this id and its playback was started.
 */
class MediaItemEvent(val mediaItem: Int)
