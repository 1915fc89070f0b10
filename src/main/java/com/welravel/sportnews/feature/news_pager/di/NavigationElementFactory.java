/*
 * Supplies the NavigationElement held by a NewsPagerArgs to Dagger, through either the factory
 * instance or the static helper. A null element is turned into a NullPointerException carrying the
 * quoted message.
 */
package com.welravel.sportnews.feature.news_pager.di;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationElementFactory implements Factory<NavigationElement> {
  private final NewsPagerArgs module;

  public NavigationElementFactory(NewsPagerArgs module) {
    this.module = module;
  }

  @Override
  public NavigationElement get() {
    return Preconditions.checkNotNull(
        module.getNavigationElement(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form for a caller that already holds the NewsPagerArgs. It applies the same null check
   * as get().
   */
  public static NavigationElement provideNavigationElement(NewsPagerArgs instance) {
    return Preconditions.checkNotNull(
        instance.getNavigationElement(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
