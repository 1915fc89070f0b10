/*
 * Produces RectangleAdAdapter for Dagger. get() takes a Config and a ConsentManager from its
 * providers and passes them, with the stored module, to provideVideo. That method calls
 * provideVideoTile and rejects a null result with a NullPointerException.
 */
package com.welravel.sportnews.feature.article_list.di;

import app.teldavo.RectangleAdAdapter;
import app.sport.video.consent.ConsentManager;

import com.daldelia.apps.network.config.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoTileFactory implements Factory<RectangleAdAdapter> {
  private final ArticleListModule module;

  private final Provider<Config> configProvider;

  private final Provider<ConsentManager> sourceProvider;

  public VideoTileFactory(ArticleListModule module, Provider<Config> configProvider,
      Provider<ConsentManager> sourceProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public RectangleAdAdapter get() {
    // Both providers are asked on every call, and nothing is cached in this factory.
    return provideVideo(module, configProvider.get(), sourceProvider.get());
  }

  public static VideoTileFactory create(ArticleListModule module, Provider<Config> configProvider,
      Provider<ConsentManager> sourceProvider) {
    return new VideoTileFactory(module, configProvider, sourceProvider);
  }

  /**
   * The parameter named params is the ConsentManager passed on to the module's adapter.
   */
  public static RectangleAdAdapter provideVideo(ArticleListModule module, Config config,
      ConsentManager params) {
    return Preconditions.checkNotNull(module.provideVideoTile(config, params), "Cannot return null from a non-@Nullable @Provides method");
  }
}
