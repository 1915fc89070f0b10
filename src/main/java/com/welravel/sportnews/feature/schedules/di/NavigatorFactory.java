/*
 * Returns the ErrorPopup held by the given module, and throws NullPointerException through
 * Dagger's Preconditions if the module yields null.
 */
package com.welravel.sportnews.feature.schedules.di;

import com.daldelia.apps.ui.popup.ErrorPopup;
import dagger.internal.Preconditions;

public final class NavigatorFactory {
  public static ErrorPopup provideNavigator(SchedulesModule module) {
    ErrorPopup provided = module.provideNavigator();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
