/*
 * A token failure carrying the errorCode that TokenEventEmitter.emitError publishes, with a new
 * Throwable as the default cause.
 */
package g.c.token

class TokenException(
  message: String = "Token request exception",
  throwable: Throwable = Throwable(),
  val errorCode: String = ""
) : Exception(message, throwable)
