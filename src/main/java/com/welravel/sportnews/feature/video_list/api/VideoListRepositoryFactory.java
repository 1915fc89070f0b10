/*
 * Dagger factory that builds a VideoListRepository from a provider of the Retrofit API and a
 * provider of the connectivity checker. Each get() asks both providers afresh and constructs a new
 * repository, so whether the API or checker instances are shared depends on the providers passed
 * in.
 */
package com.welravel.sportnews.feature.video_list.api;

import com.daldelia.apps.utils.ConnectivityChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoListRepositoryFactory implements Factory<VideoListRepository> {
  private final Provider<VideoListRepository.VideoApi> apiProvider;

  private final Provider<ConnectivityChecker> connectivityProvider;

  public VideoListRepositoryFactory(
      Provider<VideoListRepository.VideoApi> apiProvider, Provider<ConnectivityChecker> connectivityProvider) {
    this.apiProvider = apiProvider;
    this.connectivityProvider = connectivityProvider;
  }

  public static VideoListRepositoryFactory create(
      Provider<VideoListRepository.VideoApi> apiProvider, Provider<ConnectivityChecker> connectivityProvider) {
    return new VideoListRepositoryFactory(apiProvider, connectivityProvider);
  }

  /**
   * Static path for building a repository directly from ready instances; get() also goes through
   * it after resolving the providers.
   */
  public static VideoListRepository newInstance(VideoListRepository.VideoApi api, ConnectivityChecker connectivity) {
    return new VideoListRepository(api, connectivity);
  }

  @Override
  public VideoListRepository get() {
    return newInstance(apiProvider.get(), connectivityProvider.get());
  }
}
