package com.welravel.sportnews.feature.video_list.injection;

import com.welravel.sportnews.feature.video_list.api.VideoApi;

import g.f.d.f_2;

import h.c.d_2;
import k.a.a;

import m.c0;

/**
 * Each get() creates a new ApiClientHolder and VideoApi, using the module's fixed base URL and the
 * given tokenProvider.
 */
public final class ProvideApiServiceFactory implements d_2<VideoApi> {
  private final VideoListModule module;

  private final a<c0> retrofit;

  private final a<f_2> tokenProvider;

  public ProvideApiServiceFactory(VideoListModule module, a<c0> retrofit,
      a<f_2> tokenProvider) {
    this.module = module;
    this.retrofit = retrofit;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public VideoApi get() {
    return provideApiService(module, retrofit.get(), tokenProvider.get());
  }

  public static ProvideApiServiceFactory create(VideoListModule module, a<c0> retrofit,
      a<f_2> tokenProvider) {
    return new ProvideApiServiceFactory(module, retrofit, tokenProvider);
  }

  public static VideoApi provideApiService(VideoListModule instance, c0 retrofit,
      f_2 tokenProvider) {
    // The retrofit and tokenProvider values are passed on to the module unchanged.
    VideoApi api = instance.createApiService(retrofit, tokenProvider);
    h.c.f_2.c(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
