/*
 * Hands the module's stored ErrorPopup to Dagger. With the base module, get() returns the same
 * object each time and throws a NullPointerException if the module holds null.
 */
package com.welravel.sportnews.feature.article_list.di;

import com.daldelia.apps.ui.popup.ErrorPopup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThemeFactory implements Factory<ErrorPopup> {
  @Override
  public ErrorPopup get() {
    return provideTheme(module);
  }

  private final ArticleListModule module;

  public ThemeFactory(ArticleListModule module) {
    this.module = module;
  }

  public static ErrorPopup provideTheme(ArticleListModule module) {
    return Preconditions.checkNotNull(module.provideTheme(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
