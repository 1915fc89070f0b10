/*
 * Supplies RecyclerView.RecycledViewPool objects to Dagger through the module's
 * createRecycledViewPool, guarding against a null result with checkNotNull.
 */
package com.welravel.sportnews.feature.article_list.di;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecycledViewPoolFactory implements Factory<RecyclerView.RecycledViewPool> {
  @Override
  public RecyclerView.RecycledViewPool get() {
    // With the base module each call yields a new, empty pool. Lists share a pool only if they
    // reuse the result of a single get().
    return provideRecycledViewPool(module);
  }

  private final ArticleListModule module;

  public RecycledViewPoolFactory(ArticleListModule module) {
    this.module = module;
  }

  public static RecycledViewPoolFactory create(ArticleListModule module) {
    return new RecycledViewPoolFactory(module);
  }

  public static RecyclerView.RecycledViewPool provideRecycledViewPool(ArticleListModule module) {
    return Preconditions.checkNotNull(module.createRecycledViewPool(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
