/*
 * Produces the SparseArray that maps view-type ids to ViewTypeDelegate objects for Dagger. get()
 * resolves a MyTeamsArticlesPresenter and an ArticleListPresenter3 from its providers and passes
 * them to the sub-module's provideViewTypeMap. The resulting map is then checked for null. The
 * sub-module stores the article presenter under types 5, 0, 4 and 6 and the my-teams presenter
 * under type 1.
 */
package com.welravel.sportnews.feature.article_list.di;

import android.util.SparseArray;

import com.welravel.sportnews.feature.article_list.ViewTypeDelegate;
import com.welravel.sportnews.feature.article_list.adapter.ArticleListPresenter3;
import com.welravel.sportnews.feature.my_teams.MyTeamsArticlesPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() builds a new map. Types 0 and 5 share one ArticleListPresenter3 only within that
 * map, not across calls.
 */
public final class ViewTypeMapFactory implements Factory<SparseArray<ViewTypeDelegate>> {
  private final ArticleListSubModule module;

  private final Provider<MyTeamsArticlesPresenter> myTeamsArticlesProvider;

  private final Provider<ArticleListPresenter3> articleListPresenterProvider;

  public ViewTypeMapFactory(ArticleListSubModule module,
      Provider<MyTeamsArticlesPresenter> myTeamsArticlesProvider,
      Provider<ArticleListPresenter3> articleListPresenterProvider) {
    this.module = module;
    this.myTeamsArticlesProvider = myTeamsArticlesProvider;
    this.articleListPresenterProvider = articleListPresenterProvider;
  }

  @Override
  public SparseArray<ViewTypeDelegate> get() {
    // Both delegates are fetched before the map is built. Whether repeated get() calls receive the
    // same delegate objects is up to those providers, not this factory.
    return provideViewTypeMap(module, myTeamsArticlesProvider.get(), articleListPresenterProvider.get());
  }

  public static SparseArray<ViewTypeDelegate> provideViewTypeMap(ArticleListSubModule module,
      MyTeamsArticlesPresenter myTeamsArticles, ArticleListPresenter3 articleListPresenter) {
    // Rejects a null map with a NullPointerException; the sub-module's shown version never returns
    // null.
    return Preconditions.checkNotNull(module.provideViewTypeMap(myTeamsArticles, articleListPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
