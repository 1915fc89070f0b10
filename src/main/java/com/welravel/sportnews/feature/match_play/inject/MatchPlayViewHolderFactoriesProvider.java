/*
 * Exposes the view-type-to-factory map from MatchPlayModule.createViewHolderFactories. Because
 * that method creates a new SparseArray on each call, each call here gets its own map, checked to
 * be non-null.
 */
package com.welravel.sportnews.feature.match_play.inject;

import android.util.SparseArray;

import com.welravel.sportnews.common.SimpleViewHolderFactory;

import dagger.internal.Preconditions;

public final class MatchPlayViewHolderFactoriesProvider {

  public static SparseArray<SimpleViewHolderFactory> provideViewHolderFactories(
      MatchPlayModule instance) {
    SparseArray<SimpleViewHolderFactory> viewHolderFactories = instance.createViewHolderFactories();
    Preconditions.checkNotNull(viewHolderFactories, "Cannot return null from a non-@Nullable @Provides method");
    return viewHolderFactories;
  }
}
