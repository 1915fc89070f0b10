/*
 * Abstracts the video token request so that callers get one RxJava2 Single that emits the token
 * response as a String.
 */
package app.di.service

import io.reactivex.Single

/**
 * Note single is part of RxJava2
 */
interface VideoTokenSource {
  fun requestToken(
    proposition: String,
    platform: String,
    territory: String,
    userToken: String?,
    oAuthToken: String?,
    videoReferenceId: String,
    authorization: String,
    originatorHandle: String): Single<String>
}
