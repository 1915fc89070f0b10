/*
 * Supplies a StreamLauncher by calling ArticleListSubModule.provideNullPlaceholder on every get()
 * call. It needs no other dependencies.
 */
package com.welravel.sportnews.feature.article_list.di;

import com.welravel.sportnews.feature.article_list.StreamLauncher;
import dagger.internal.Factory;

public final class ArticleListRouterFactory implements Factory<StreamLauncher> {
  private final ArticleListSubModule module;

  public ArticleListRouterFactory(ArticleListSubModule module) {
    this.module = module;
  }

  public static ArticleListRouterFactory create(ArticleListSubModule module) {
    return new ArticleListRouterFactory(module);
  }

  /**
   * Unlike the other factories here, this method returns the module's result without a
   * Preconditions check. Whatever provideNullPlaceholder yields, null included, reaches the
   * caller.
   */
  public static StreamLauncher provideArticleListRouter(ArticleListSubModule module) {
    return module.provideNullPlaceholder();
  }

  @Override
  public StreamLauncher get() {
    return provideArticleListRouter(module);
  }
}
