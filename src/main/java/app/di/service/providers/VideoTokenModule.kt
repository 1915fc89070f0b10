/*
 * Builds the parts of the video token stack: a Gson with a custom String adapter, a default OkHttp
 * client, a Retrofit VideoTokenApi bound to baseUrl, and a VideoRepository. The parameter types
 * fix the order of construction: client first, then the API, then a VideoTokenDataSource wrapping
 * it, then the repository.
 */
package app.di.service.providers

import g.c.token.TokenEventEmitter
import app.di.service.VideoTokenApi
import app.di.service.VideoTokenDataSource
import app.videotoken.repository.VideoRepository
import app.videotoken.repository.VideoRepositoryImpl
import com.welravel.digitalcontent.playertoken.repository.deserializers.ErrorResponseDeserializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Creates the Gson instance, the HTTP client, the Retrofit API and the repository
 * used for video token requests.
 */
class VideoTokenModule(private val baseUrl: String) {

  /**
   * Every String this Gson deserializes goes through ErrorResponseDeserializer.
   */
  fun createGson(): Gson {
    return GsonBuilder()
      .registerTypeAdapter(String::class.java, ErrorResponseDeserializer())
      .create()
  }

  fun createOkHttpClient(): OkHttpClient {
    return OkHttpClient.Builder()
      .build()
  }

  /**
   * Returns a VideoRepositoryImpl that combines the network source, a Gson and the analytics
   * emitter.
   */
  fun createVideoTokenDataSource(
    networkDataSource: VideoTokenDataSource,
    gson: Gson,
    videoTokenAnalytics: TokenEventEmitter
  ): VideoRepository {
    return VideoRepositoryImpl(networkDataSource, gson, videoTokenAnalytics)
  }

  fun createVideoTokenApi(okHttpClient: OkHttpClient): VideoTokenApi {
    // This is a fresh default Gson, not the one from createGson, so the String adapter is not
    // applied to responses converted here. Retrofit rejects a baseUrl whose path lacks a trailing
    // slash.
    val gson = Gson()
    return Retrofit.Builder()
      .baseUrl(baseUrl)
      .client(okHttpClient)
      .addConverterFactory(GsonConverterFactory.create(gson))
      .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
      .build().create(VideoTokenApi::class.java)
  }
}
