/*
 * Produces BannerAdAdapter for Dagger. get() takes a Config and a ConsentManager from its
 * providers and passes them, with the stored ArticleListModule, to provideRenderer. That method
 * calls provideArticleRenderer on the module and throws a NullPointerException if it returns null.
 */
package com.welravel.sportnews.feature.article_list.di;

import app.teldavo.BannerAdAdapter;
import app.sport.video.consent.ConsentManager;

import com.daldelia.apps.network.config.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleRendererFactory implements Factory<BannerAdAdapter> {
  private final ArticleListModule module;

  private final Provider<Config> configProvider;

  private final Provider<ConsentManager> sourceProvider;

  public ArticleRendererFactory(ArticleListModule module, Provider<Config> configProvider,
      Provider<ConsentManager> sourceProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public BannerAdAdapter get() {
    // Both providers are asked on every call; this factory holds no adapter between calls.
    return provideRenderer(module, configProvider.get(), sourceProvider.get());
  }

  public static ArticleRendererFactory create(ArticleListModule module, Provider<Config> configProvider,
      Provider<ConsentManager> sourceProvider) {
    return new ArticleRendererFactory(module, configProvider, sourceProvider);
  }

  /**
   * The parameter named params is the ConsentManager, passed on as the adapter's consent argument.
   */
  public static BannerAdAdapter provideRenderer(ArticleListModule module, Config config,
      ConsentManager params) {
    return Preconditions.checkNotNull(module.provideArticleRenderer(config, params), "Cannot return null from a non-@Nullable @Provides method");
  }
}
