/*
 * Builds F1 driver standing row holders for the shared tables view holder factory interface.
 * create hands both arguments to the typed method, which rejects nulls and then calls the holder
 * constructor.
 */
package com.welravel.sportnews.feature.tables.view_holders;

import android.view.ViewGroup;

import com.welravel.sportnews.common.TablesViewHolderFactory;
import com.welravel.sportnews.feature.tables.StandingsCellInflater;

public final class F1DriverStandingViewHolderFactory implements TablesViewHolderFactory {
  public F1DriverStandingViewHolder createF1DriverStandingViewHolder(ViewGroup parent,
                                                                     StandingsCellInflater inflater) {
    return new F1DriverStandingViewHolder(checkNotNull(parent, 1), checkNotNull(inflater, 2));
  }

  @Override
  public F1DriverStandingViewHolder create(ViewGroup parent, StandingsCellInflater inflater) {
    return createF1DriverStandingViewHolder(parent, inflater);
  }

  /**
   * Hands back arg when non-null. A null arg throws NullPointerException whose message names its
   * position: 1 for parent, 2 for inflater.
   */
  private static <T> T checkNotNull(T arg, int index) {
    if (arg == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return arg;
  }
}
