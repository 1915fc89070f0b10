package app.video.token.events

/**
 * The token service refused the token for the video with this id (its login or entitlement check
 * failed).
 */
class TokenErrorEvent(val code: Int)
