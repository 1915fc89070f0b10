/*
 * Assembles a RendererRegistry from six dependencies: the tile renderer, the article adapter, the
 * live score row adapter, the two ad adapters and Config. ArticleListSubModule.provideBannerHolder
 * combines them. Each get() resolves all six providers in constructor order before the module is
 * called, so a provider that throws stops creation before the module runs.
 * ArticleListInteractorFactory and ArticleListFactory in this package produce the
 * ArticleTileRenderer and ArticleAdapter types taken here.
 */
package com.welravel.sportnews.feature.article_list.di;

import com.welravel.sportnews.feature.article_list.ArticleAdapter;
import com.welravel.sportnews.feature.article_list.ArticleTileRenderer;
import com.welravel.sportnews.feature.article_list.RendererRegistry;
import com.welravel.sportnews.feature.live_score.LiveScoreRowAdapter;
import com.daldelia.apps.network.config.Config;
import app.teldavo.BannerAdAdapter;
import app.teldavo.RectangleAdAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ArticleListPresenterFactory2 implements Factory<RendererRegistry> {
  private final ArticleListSubModule module;

  /**
   * Field names do not match their types in this class, so go by the Provider type arguments. For
   * example, articleStore supplies BannerAdAdapter and articleSettings supplies
   * RectangleAdAdapter.
   */
  private final Provider<ArticleTileRenderer> articleListInteractor;

  private final Provider<ArticleAdapter> articleListView;

  private final Provider<LiveScoreRowAdapter> liveScore;

  private final Provider<BannerAdAdapter> articleStore;

  private final Provider<RectangleAdAdapter> articleSettings;

  private final Provider<Config> config;

  public ArticleListPresenterFactory2(ArticleListSubModule module,
                                      Provider<ArticleTileRenderer> articleListInteractor,
                                      Provider<ArticleAdapter> articleListView,
                                      Provider<LiveScoreRowAdapter> liveScore,
                                      Provider<BannerAdAdapter> articleStore,
                                      Provider<RectangleAdAdapter> articleSettings,
                                      Provider<Config> config) {
    this.module = module;
    this.articleListInteractor = articleListInteractor;
    this.articleListView = articleListView;
    this.liveScore = liveScore;
    this.articleStore = articleStore;
    this.articleSettings = articleSettings;
    this.config = config;
  }

  public static ArticleListPresenterFactory2 create(ArticleListSubModule module,
                                                    Provider<ArticleTileRenderer> articleListInteractor,
                                                    Provider<ArticleAdapter> articleListView,
                                                    Provider<LiveScoreRowAdapter> liveScore,
                                                    Provider<BannerAdAdapter> articleStore,
                                                    Provider<RectangleAdAdapter> articleSettings,
                                                    Provider<Config> config) {
    return new ArticleListPresenterFactory2(module, articleListInteractor, articleListView, liveScore, articleStore, articleSettings, config);
  }

  /**
   * Passes its arguments to provideBannerHolder in the order it receives them. If the module
   * returns null, a NullPointerException with the message below is thrown instead of a null
   * registry.
   */
  public static RendererRegistry provideArticleListPresenter(ArticleListSubModule module,
                                                             ArticleTileRenderer articleListInteractor,
                                                             ArticleAdapter articleListView,
                                                             LiveScoreRowAdapter liveScore,
                                                             BannerAdAdapter articleStore,
                                                             RectangleAdAdapter articleSettings,
                                                             Config config) {
    return Preconditions.checkNotNull(module.provideBannerHolder(articleListInteractor, articleListView, liveScore, articleStore, articleSettings, config),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RendererRegistry get() {
    // Providers are resolved in parameter order: renderer, adapter, live score, banner, rectangle,
    // then Config. Any side effects of those providers happen in that order on every call, and no
    // registry is kept between calls.
    return provideArticleListPresenter(module, articleListInteractor.get(), articleListView.get(), liveScore.get(), articleStore.get(), articleSettings.get(), config.get());
  }
}
