/*
 * Builds rugby standing row holders behind the shared tables view holder factory interface. create
 * forwards to the typed method, which rejects null arguments before calling the holder
 * constructor.
 */
package com.welravel.sportnews.feature.tables.view_holders;

import android.view.ViewGroup;

import com.welravel.sportnews.common.TablesViewHolderFactory;
import com.welravel.sportnews.feature.tables.StandingsCellInflater;

public final class RugbyStandingViewHolderFactory implements TablesViewHolderFactory {
  public RugbyStandingViewHolder createRugbyStandingViewHolder(ViewGroup parent,
                                                               StandingsCellInflater inflater) {
    return new RugbyStandingViewHolder(checkNotNull(parent, 1), checkNotNull(inflater, 2));
  }

  @Override
  public RugbyStandingViewHolder create(ViewGroup parent, StandingsCellInflater inflater) {
    return createRugbyStandingViewHolder(parent, inflater);
  }

  /**
   * Gives back arg if non-null. A null arg throws NullPointerException with its index: 1 for
   * parent, 2 for inflater.
   */
  private static <T> T checkNotNull(T arg, int index) {
    if (arg == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return arg;
  }
}
