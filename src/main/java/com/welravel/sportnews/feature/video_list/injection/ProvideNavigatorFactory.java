package com.welravel.sportnews.feature.video_list.injection;

import com.daldelia.apps.ui.popup.ErrorPopup;

import h.c.d_2;

public final class ProvideNavigatorFactory implements d_2<ErrorPopup> {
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

  /**
   * Despite the name, this supplies provideTheme, which returns the theme held by the base module.
   */
  public static ErrorPopup provideNavigator(VideoListModule instance) {
    ErrorPopup theme = instance.provideTheme();
    h.c.f_2.c(theme, "Cannot return null from a non-@Nullable @Provides method");
    return theme;
  }
}
