package com.welravel.sportnews.feature.match_play.inject;

import android.util.SparseArray;

import com.welravel.sportnews.common.SimpleViewHolderFactory;

import h.c.d_2;
import h.c.f_2;

public final class MatchPlayViewHolderFactoriesProvider implements d_2<SparseArray<SimpleViewHolderFactory>> {

  /**
   * The array comes from createViewHolderFactories(), so every call yields a new instance. The
   * result must not be null.
   */
  public static SparseArray<SimpleViewHolderFactory> provideViewHolderFactories(
      MatchPlayModule instance) {
    SparseArray<SimpleViewHolderFactory> viewHolderFactories = instance.createViewHolderFactories();
    f_2.c(viewHolderFactories, "Cannot return null from a non-@Nullable @Provides method");
    return viewHolderFactories;
  }
}
