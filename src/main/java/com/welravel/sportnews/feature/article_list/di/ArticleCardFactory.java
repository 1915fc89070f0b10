/*
 * Produces InlineAdPositions for Dagger. get() takes a Config and a Context from its providers and
 * passes them, with the stored ArticleListModule, to the static provideCard, which calls
 * provideArticleCard on the module and refuses a null result.
 */
package com.welravel.sportnews.feature.article_list.di;

import android.content.Context;

import app.teldavo.InlineAdPositions;

import com.daldelia.apps.network.config.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleCardFactory implements Factory<InlineAdPositions> {
  private final ArticleListModule module;

  private final Provider<Config> configProvider;

  private final Provider<Context> contextProvider;

  public ArticleCardFactory(ArticleListModule module, Provider<Config> configProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public InlineAdPositions get() {
    // Both providers are asked on every call, so this factory caches no Config or Context and
    // passes their current values each time.
    return provideCard(module, configProvider.get(), contextProvider.get());
  }

  public static ArticleCardFactory create(ArticleListModule module, Provider<Config> configProvider,
      Provider<Context> contextProvider) {
    return new ArticleCardFactory(module, configProvider, contextProvider);
  }

  public static InlineAdPositions provideCard(ArticleListModule module, Config config,
      Context context) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so get() never hands out null.
    return Preconditions.checkNotNull(module.provideArticleCard(config, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
