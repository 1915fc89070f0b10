/*
 * Produces RectangleAdPositions for Dagger. get() takes a Config and a Context from its providers
 * and passes them, with the stored module, to provideHeader, which calls provideHeaderTile and
 * refuses a null result.
 */
package com.welravel.sportnews.feature.article_list.di;

import android.content.Context;

import app.teldavo.RectangleAdPositions;

import com.daldelia.apps.network.config.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HeaderTileFactory implements Factory<RectangleAdPositions> {
  private final ArticleListModule module;

  private final Provider<Config> configProvider;

  private final Provider<Context> contextProvider;

  public HeaderTileFactory(ArticleListModule module, Provider<Config> configProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RectangleAdPositions get() {
    // Both providers are asked on every call, so no Config or Context is cached in this factory.
    return provideHeader(module, configProvider.get(), contextProvider.get());
  }

  public static HeaderTileFactory create(ArticleListModule module, Provider<Config> configProvider,
      Provider<Context> contextProvider) {
    return new HeaderTileFactory(module, configProvider, contextProvider);
  }

  public static RectangleAdPositions provideHeader(ArticleListModule module, Config config,
      Context context) {
    // A null from provideHeaderTile raises a NullPointerException with the message shown, so get()
    // never returns null.
    return Preconditions.checkNotNull(module.provideHeaderTile(config, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
