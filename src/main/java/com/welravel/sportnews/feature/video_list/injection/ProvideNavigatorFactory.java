/*
 * Exposes the ErrorPopup held by VideoListModule, as returned by its provideTheme, as a binding.
 * No providers are involved because the value comes from the module instance itself.
 */
package com.welravel.sportnews.feature.video_list.injection;

import com.daldelia.apps.ui.popup.ErrorPopup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideNavigatorFactory implements Factory<ErrorPopup> {
  private final VideoListModule module;

  public ProvideNavigatorFactory(VideoListModule module) {
    this.module = module;
  }

  @Override
  public ErrorPopup get() {
    return provideNavigator(module);
  }

  public static ProvideNavigatorFactory create(VideoListModule module) {
    return new ProvideNavigatorFactory(module);
  }

  public static ErrorPopup provideNavigator(VideoListModule instance) {
    ErrorPopup theme = instance.provideTheme();
    // A module that holds a null popup fails here rather than later.
    Preconditions.checkNotNull(theme, "Cannot return null from a non-@Nullable @Provides method");
    return theme;
  }
}
