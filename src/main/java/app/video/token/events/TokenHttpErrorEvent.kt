package app.video.token.events

/**
 * The token service answered a token request with this HTTP status and error code.
 */
class TokenHttpErrorEvent(val statusCode: Int, val errorCode: String)
