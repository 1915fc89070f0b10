/*
 * Exposes the module's stored ArticleListView to Dagger. provideViewModel reads it from the module
 * and throws a NullPointerException if it is null.
 */
package com.welravel.sportnews.feature.article_list.di;

import com.welravel.sportnews.feature.article_list.ArticleListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelFactory implements Factory<ArticleListView> {
  @Override
  public ArticleListView get() {
    // No providers are involved, so the result depends only on the module fixed at construction.
    return provideViewModel(module);
  }

  private final ArticleListModule module;

  public ViewModelFactory(ArticleListModule module) {
    this.module = module;
  }

  public static ArticleListView provideViewModel(ArticleListModule module) {
    return Preconditions.checkNotNull(module.provideViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
