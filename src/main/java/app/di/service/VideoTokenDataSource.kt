/*
 * Implements VideoTokenSource by forwarding to VideoTokenApi, running the request on the IO
 * scheduler and delivering its result on the Android main thread.
 */
package app.di.service

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class VideoTokenDataSource(
  private val videoTokenRequests: VideoTokenApi
) : VideoTokenSource {

  override fun requestToken(
    proposition: String,
    platform: String,
    territory: String,
    userToken: String?,
    oAuthToken: String?,
    videoReferenceId: String,
    authorization: String,
    originatorHandle: String
  ): Single<String> {
    // Reorders the arguments to match the API. Authorization moves to fourth place,
    // videoReferenceId is sent as fileReference, and v is always 1.
    return videoTokenRequests.requestToken(
        proposition,
        platform,
        territory,
        authorization,
        userToken,
        oAuthToken,
        videoReferenceId,
        originatorHandle,
        1
      )
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
  }
}
