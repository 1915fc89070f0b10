package com.welravel.sportnews.feature.schedules.di;

import android.util.SparseArray;

import com.welravel.sportnews.common.ViewHolderFactory;

public final class ViewHolderFactoriesFactory implements h.c.d_2<SparseArray<ViewHolderFactory>> {
  /**
   * Each call builds a new key-to-factory map via the module, checked against null.
   */
  public static SparseArray<ViewHolderFactory> provideViewHolderFactories(SchedulesModule module) {
    SparseArray<ViewHolderFactory> provided = module.provideViewHolderFactories();
    h.c.f_2.c(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
