/*
 * Builds a ScheduleAdapter through the module and throws NullPointerException via Preconditions if
 * the result is null.
 */
package com.welravel.sportnews.feature.schedules.di;

import android.util.SparseArray;

import com.welravel.sportnews.common.ViewHolderFactory;
import com.welravel.sportnews.feature.schedules.ScheduleAdapter;
import com.daldelia.apps.di.GlideRequests;
import com.daldelia.apps.ui.TypefaceCache;
import dagger.internal.Preconditions;

public final class SchedulesAdapterFactory {
  public static ScheduleAdapter provideSchedulesAdapter(SchedulesModule module, SparseArray<ViewHolderFactory> viewHolderFactories, GlideRequests glideRequests, TypefaceCache typefaceCache) {
    // The module adds its own ScheduleClickListener to the three arguments passed here.
    ScheduleAdapter provided = module.provideSchedulesAdapter(viewHolderFactories, glideRequests, typefaceCache);
    // provideSchedulesAdapter builds its result with new, so this check fails only if that method
    // changes.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
