/*
 * Declares the Retrofit form-encoded POST that requests a video token and returns the response
 * body as an RxJava Single of String.
 */
package app.di.service

import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface VideoTokenApi {
  /**
   * The four headers come before the form fields. Retrofit leaves out any form field whose value
   * is null, such as userToken or oAuthToken.
   */
  @POST("auth/video/token")
  @FormUrlEncoded
  fun requestToken(
    @Header("X-SkyGDP-Proposition") proposition: String,
    @Header("X-SkyGDP-Platform") platform: String,
    @Header("X-SkyGDP-Territory") territory: String,
    @Header("Authorization") authorization: String,
    @Field("userToken") userToken: String?,
    @Field("oAuthToken") oAuthToken: String?,
    @Field("fileReference") fileReference: String,
    @Field("originatorHandle") originatorHandle: String,
    @Field("v") video: Int
  ): Single<String>
}
