package app.video.token.events

/**
 * The token service refused the video with this id in the user's territory (the portability
 * message).
 */
class ForbiddenTokenErrorEvent(val code: Int)
