/*
 * Turns GlideRequests and DateHelper into an ArticleTileRenderer on each get() call. The static
 * method holds both the module call and the null check, so get() and direct static calls behave
 * the same.
 */
package com.welravel.sportnews.feature.article_list.di;

import com.welravel.sportnews.feature.article_list.ArticleTileRenderer;
import com.welravel.sportnews.utils.DateHelper;
import com.daldelia.apps.di.GlideRequests;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ArticleTileRenderer through the module's provideBannerTask, needing only GlideRequests
 * and DateHelper.
 */
public final class ArticleListInteractorFactory implements Factory<ArticleTileRenderer> {
  /**
   * Final reference to the module. Every renderer this factory returns comes from it, and nothing
   * is cached in between.
   */
  private final ArticleListSubModule module;

  private final Provider<GlideRequests> appComponent;

  private final Provider<DateHelper> sportNewsUtils;

  public ArticleListInteractorFactory(ArticleListSubModule module,
                                      Provider<GlideRequests> appComponent,
                                      Provider<DateHelper> sportNewsUtils) {
    this.module = module;
    this.appComponent = appComponent;
    this.sportNewsUtils = sportNewsUtils;
  }

  public static ArticleListInteractorFactory create(ArticleListSubModule module,
                                                    Provider<GlideRequests> appComponent,
                                                    Provider<DateHelper> sportNewsUtils) {
    return new ArticleListInteractorFactory(module, appComponent, sportNewsUtils);
  }

  /**
   * Takes values that are already resolved, so it never touches the providers. Callers that
   * already hold the instances can use it directly.
   */
  public static ArticleTileRenderer provideArticleListInteractor(ArticleListSubModule module,
                                                                 GlideRequests appComponent,
                                                                 DateHelper sportNewsUtils) {
    // A null from provideBannerTask becomes a NullPointerException with the message below instead
    // of a null renderer.
    return Preconditions.checkNotNull(module.provideBannerTask(appComponent, sportNewsUtils),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ArticleTileRenderer get() {
    // Providers are resolved on every call, GlideRequests first. No result is cached here.
    return provideArticleListInteractor(module, appComponent.get(), sportNewsUtils.get());
  }
}
