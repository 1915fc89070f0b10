/*
 * Produces a BannerAdFactory from an AdRequestFactory and Config through
 * ArticleListSubModule.provideCardsTask. Both providers are resolved afresh on each get(), and the
 * call goes through the static method that requires a non-null result.
 */
package com.welravel.sportnews.feature.article_list.di;

import com.welravel.sportnews.feature.article_list.adapter.BannerAdFactory;
import com.daldelia.apps.network.config.Config;
import app.teldavo.AdRequestFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ArticleRepositoryFactory implements Factory<BannerAdFactory> {
  private final ArticleListSubModule module;

  /**
   * Whatever its field name suggests, this provider yields AdRequestFactory, the first argument to
   * provideCardsTask.
   */
  private final Provider<AdRequestFactory> articleSource;

  private final Provider<Config> config;

  public ArticleRepositoryFactory(ArticleListSubModule module,
                                  Provider<AdRequestFactory> articleSource, Provider<Config> config) {
    this.module = module;
    this.articleSource = articleSource;
    this.config = config;
  }

  public static ArticleRepositoryFactory create(ArticleListSubModule module,
                                                Provider<AdRequestFactory> articleSource, Provider<Config> config) {
    return new ArticleRepositoryFactory(module, articleSource, config);
  }

  public static BannerAdFactory provideArticleRepository(ArticleListSubModule module,
                                                         AdRequestFactory articleSource, Config config) {
    // If provideCardsTask returns null, Preconditions throws a NullPointerException with the
    // message below, so callers never see a null BannerAdFactory.
    return Preconditions.checkNotNull(module.provideCardsTask(articleSource, config),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BannerAdFactory get() {
    return provideArticleRepository(module, articleSource.get(), config.get());
  }
}
