package com.welravel.sportnews.feature.schedules.di;

import android.util.SparseArray;

import com.welravel.sportnews.common.ViewHolderFactory;
import com.welravel.sportnews.feature.schedules.ScheduleAdapter;
import com.daldelia.apps.di.GlideRequests;
import com.daldelia.apps.ui.TypefaceCache;

public final class SchedulesAdapterFactory implements h.c.d_2<ScheduleAdapter> {
  /**
   * Builds a fresh adapter on every call from the module's listener. The result is checked against
   * a null return.
   */
  public static ScheduleAdapter provideSchedulesAdapter(SchedulesModule module, SparseArray<ViewHolderFactory> viewHolderFactories, GlideRequests glideRequests, TypefaceCache typefaceCache) {
    ScheduleAdapter provided = module.provideSchedulesAdapter(viewHolderFactories, glideRequests, typefaceCache);
    h.c.f_2.c(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
