/*
 * Exposes the module's stored NavigationElement to Dagger. get() reads it through
 * provideNavigationElement, which throws a NullPointerException if the module was built with a
 * null element.
 */
package com.welravel.sportnews.feature.article_list.di;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationElementFactory implements Factory<NavigationElement> {
  @Override
  public NavigationElement get() {
    // With the base module this returns the same stored object on every call.
    return provideNavigationElement(module);
  }

  private final ArticleListModule module;

  public NavigationElementFactory(ArticleListModule module) {
    this.module = module;
  }

  public static NavigationElementFactory create(ArticleListModule module) {
    return new NavigationElementFactory(module);
  }

  public static NavigationElement provideNavigationElement(ArticleListModule module) {
    return Preconditions.checkNotNull(module.provideNavigationElement(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
