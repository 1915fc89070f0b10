/*
 * Builds the VideoApi for the video list. It hands the OkHttpClient and the Gson from its
 * providers to VideoListModule.createApiService, which wraps them in an API client and creates the
 * interface from that client's Retrofit instance.
 */
package com.welravel.sportnews.feature.video_list.injection;

import com.welravel.sportnews.feature.video_list.api.VideoListRepository.VideoApi;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ProvideApiServiceFactory implements Factory<VideoApi> {
  private final VideoListModule module;

  /**
   * This provider yields the OkHttpClient and tokenProvider yields the Gson; they are passed on in
   * that order.
   */
  private final Provider<OkHttpClient> retrofit;

  private final Provider<Gson> tokenProvider;

  public ProvideApiServiceFactory(VideoListModule module, Provider<OkHttpClient> retrofit,
      Provider<Gson> tokenProvider) {
    this.module = module;
    this.retrofit = retrofit;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public VideoApi get() {
    return provideApiService(module, retrofit.get(), tokenProvider.get());
  }

  public static ProvideApiServiceFactory create(VideoListModule module, Provider<OkHttpClient> retrofit,
      Provider<Gson> tokenProvider) {
    return new ProvideApiServiceFactory(module, retrofit, tokenProvider);
  }

  public static VideoApi provideApiService(VideoListModule instance, OkHttpClient retrofit,
      Gson tokenProvider) {
    VideoApi api = instance.createApiService(retrofit, tokenProvider);
    // A null API from the module fails here with a NullPointerException instead of being returned.
    Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
