/*
 * Publishes token request outcomes as strings, either an error code or "OK". A PublishSubject
 * delivers only later emissions to its subscribers.
 */
package g.c.token

import io.reactivex.subjects.PublishSubject

class TokenEventEmitter {
  val subject: PublishSubject<String> =  PublishSubject.create()

  fun emitError(tokenException: TokenException) {
    subject.onNext(tokenException.errorCode)
  }

  fun emitOk() {
    subject.onNext("OK")
  }
}
