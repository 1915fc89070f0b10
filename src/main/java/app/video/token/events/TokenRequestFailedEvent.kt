package app.video.token.events

/**
 * A token request failed without an answer from the service.
 */
class TokenRequestFailedEvent(val error: Throwable)
