/*
 * Builds cricket standing row holders behind the shared tables view holder factory interface.
 * create forwards to the typed method, which checks both arguments for null before calling the
 * holder constructor.
 */
package com.welravel.sportnews.feature.tables.view_holders;

import android.view.ViewGroup;

import com.welravel.sportnews.common.TablesViewHolderFactory;
import com.welravel.sportnews.feature.tables.StandingsCellInflater;

public final class CricketStandingViewHolderFactory implements TablesViewHolderFactory {
  public CricketStandingViewHolder createCricketStandingViewHolder(ViewGroup parent,
                                                                   StandingsCellInflater inflater) {
    return new CricketStandingViewHolder(checkNotNull(parent, 1), checkNotNull(inflater, 2));
  }

  @Override
  public CricketStandingViewHolder create(ViewGroup parent, StandingsCellInflater inflater) {
    return createCricketStandingViewHolder(parent, inflater);
  }

  /**
   * Returns arg unchanged when it is non-null. Otherwise it throws NullPointerException carrying
   * the argument position: 1 for parent, 2 for inflater.
   */
  private static <T> T checkNotNull(T arg, int index) {
    if (arg == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return arg;
  }
}
