package app.video.token.events

/**
 * The token request for the video with this id got no answer from the service.
 */
class MediaItemFailureEvent(val mediaItem: Int)
