package com.welravel.sportnews.feature.schedules.di;

import com.welravel.sportnews.feature.schedules.SchedulesPresenter;
import com.welravel.sportnews.feature.schedules.SchedulesPresenterImpl;

public final class SchedulesViewFactory implements h.c.d_2<SchedulesPresenter> {
  public static SchedulesPresenter provideSchedulesView(SchedulesModule module, SchedulesPresenterImpl presenter) {
    // The module's return value is discarded. The presenter argument itself is checked and
    // returned.
    module.bindSchedulesView(presenter);
    h.c.f_2.c(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
