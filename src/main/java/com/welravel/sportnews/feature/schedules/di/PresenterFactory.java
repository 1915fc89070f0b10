package com.welravel.sportnews.feature.schedules.di;

import com.welravel.sportnews.feature.schedules.SchedulesView;

public final class PresenterFactory implements h.c.d_2<SchedulesView> {
  /**
   * Returns the module's stored SchedulesView after checking it is not null.
   */
  public static SchedulesView providePresenter(SchedulesModule module) {
    SchedulesView provided = module.providePresenter();
    h.c.f_2.c(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
