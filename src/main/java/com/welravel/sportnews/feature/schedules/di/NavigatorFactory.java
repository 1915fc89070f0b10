package com.welravel.sportnews.feature.schedules.di;

import com.daldelia.apps.ui.popup.ErrorPopup;

public final class NavigatorFactory implements h.c.d_2<ErrorPopup> {
  /**
   * Returns the module's stored ErrorPopup, checked against a null return.
   */
  public static ErrorPopup provideNavigator(SchedulesModule module) {
    ErrorPopup provided = module.provideNavigator();
    h.c.f_2.c(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
