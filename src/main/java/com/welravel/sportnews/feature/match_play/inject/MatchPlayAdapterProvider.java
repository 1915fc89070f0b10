/*
 * Supplies the match play adapter by calling MatchPlayModule.createAdapter with the given view
 * holder factories and typeface cache.
 */
package com.welravel.sportnews.feature.match_play.inject;

import android.util.SparseArray;

import com.welravel.sportnews.common.SimpleViewHolderFactory;
import com.welravel.sportnews.feature.match_play.MatchPlayAdapter;
import com.daldelia.apps.ui.TypefaceCache;

import dagger.internal.Preconditions;

public final class MatchPlayAdapterProvider {

  public static MatchPlayAdapter provideAdapter(MatchPlayModule instance,
      SparseArray<SimpleViewHolderFactory> viewHolderFactories, TypefaceCache typefaceCache) {
    MatchPlayAdapter adapter = instance.createAdapter(viewHolderFactories, typefaceCache);
    // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message, so a
    // null adapter stops injection here instead of failing later.
    Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }
}
