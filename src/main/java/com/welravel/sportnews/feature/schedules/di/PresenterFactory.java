/*
 * Returns the SchedulesView the module was built with; Dagger's Preconditions.checkNotNull throws
 * NullPointerException when that value is null.
 */
package com.welravel.sportnews.feature.schedules.di;

import com.welravel.sportnews.feature.schedules.SchedulesView;
import dagger.internal.Preconditions;

public final class PresenterFactory {
  public static SchedulesView providePresenter(SchedulesModule module) {
    SchedulesView provided = module.providePresenter();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
