/*
 * Returns the given SchedulesPresenterImpl as a SchedulesPresenter after calling the module's bind
 * method, whose result is not used; a null presenter throws NullPointerException.
 */
package com.welravel.sportnews.feature.schedules.di;

import com.welravel.sportnews.feature.schedules.SchedulesPresenter;
import com.welravel.sportnews.feature.schedules.SchedulesPresenterImpl;
import dagger.internal.Preconditions;

public final class SchedulesViewFactory {
  public static SchedulesPresenter provideSchedulesView(SchedulesModule module, SchedulesPresenterImpl presenter) {
    module.bindSchedulesView(presenter);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
