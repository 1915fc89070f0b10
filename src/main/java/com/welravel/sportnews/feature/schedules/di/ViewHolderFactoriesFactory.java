/*
 * Returns the SparseArray of view-holder factories built by the module. Each call creates a new
 * array and new factories, and a null result throws NullPointerException.
 */
package com.welravel.sportnews.feature.schedules.di;

import android.util.SparseArray;

import com.welravel.sportnews.common.ViewHolderFactory;
import dagger.internal.Preconditions;

public final class ViewHolderFactoriesFactory {
  public static SparseArray<ViewHolderFactory> provideViewHolderFactories(SchedulesModule module) {
    SparseArray<ViewHolderFactory> provided = module.provideViewHolderFactories();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
