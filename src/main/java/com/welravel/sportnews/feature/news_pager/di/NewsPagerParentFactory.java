/*
 * Supplies the NewsPagerView held by a NewsPagerArgs to Dagger, through either the factory
 * instance or the static helper. A null parent ends in a NullPointerException with the quoted
 * message.
 */
package com.welravel.sportnews.feature.news_pager.di;

import com.welravel.sportnews.feature.news_pager.NewsPagerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsPagerParentFactory implements Factory<NewsPagerView> {
  private final NewsPagerArgs module;

  public NewsPagerParentFactory(NewsPagerArgs module) {
    this.module = module;
  }

  @Override
  public NewsPagerView get() {
    return Preconditions.checkNotNull(
        module.getParent(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form for a caller that holds the NewsPagerArgs directly. It applies the same null check
   * as get().
   */
  public static NewsPagerView provideParent(NewsPagerArgs instance) {
    return Preconditions.checkNotNull(
        instance.getParent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
