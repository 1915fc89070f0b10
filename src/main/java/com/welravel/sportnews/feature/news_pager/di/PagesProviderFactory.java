/*
 * Produces the news pager's page table by calling NewsPagerModule.providePages with three
 * presenters. get() pulls one presenter from each of its three providers on every call, so the
 * scoping of those providers decides whether repeated calls share instances. The static method
 * skips the providers and takes presenters already in hand. In both paths a null table from the
 * module becomes a NullPointerException.
 */
package com.welravel.sportnews.feature.news_pager.di;

import android.util.SparseArray;

import com.welravel.sportnews.feature.article_list.adapter.ArticleListPresenter2;
import com.welravel.sportnews.feature.my_teams.TeamsBasketArticlesLoader;
import com.welravel.sportnews.feature.news_pager.NewsPagerPresenter;
import com.welravel.sportnews.feature.news_pager.NewsPagerPresenterImpl;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PagesProviderFactory implements Factory<SparseArray<NewsPagerPresenter>> {
  private final NewsPagerModule module;

  /**
   * Provider for the presenter stored under key 0 of the table.
   */
  private final Provider<NewsPagerPresenterImpl> newsPresProvider;

  /**
   * Provider for the loader stored under key 1.
   */
  private final Provider<TeamsBasketArticlesLoader> teamsBasketPresProvider;

  /**
   * Provider for the presenter stored under key 5.
   */
  private final Provider<ArticleListPresenter2> videoPresProvider;

  public PagesProviderFactory(
      NewsPagerModule module,
      Provider<NewsPagerPresenterImpl> newsPresProvider,
      Provider<TeamsBasketArticlesLoader> teamsBasketPresProvider,
      Provider<ArticleListPresenter2> videoPresProvider) {
    this.module = module;
    this.newsPresProvider = newsPresProvider;
    this.teamsBasketPresProvider = teamsBasketPresProvider;
    this.videoPresProvider = videoPresProvider;
  }

  @Override
  public SparseArray<NewsPagerPresenter> get() {
    // Java evaluates arguments left to right, so the news provider is asked first, then teams,
    // then video. An exception from an earlier provider means the later ones are never called.
    return Preconditions.checkNotNull(
        module.providePages(
            newsPresProvider.get(), teamsBasketPresProvider.get(), videoPresProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does no provider lookups. The caller's presenters go straight to the module and are placed
   * under the same keys as in get().
   */
  public static SparseArray<NewsPagerPresenter> providePages(
      NewsPagerModule module,
      NewsPagerPresenterImpl newsPres,
      TeamsBasketArticlesLoader teamsBasketPres,
      ArticleListPresenter2 videoPres) {
    return Preconditions.checkNotNull(
        module.providePages(newsPres, teamsBasketPres, videoPres),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
