/*
 * Builds F1 constructor standing row holders behind the shared tables view holder factory
 * interface. The interface's create simply delegates to the typed method, which null-checks the
 * parent and inflater before calling the holder constructor.
 */
package com.welravel.sportnews.feature.tables.view_holders;

import android.view.ViewGroup;

import com.welravel.sportnews.common.TablesViewHolderFactory;
import com.welravel.sportnews.feature.tables.StandingsCellInflater;

public final class F1ConstructorStandingViewHolderFactory implements TablesViewHolderFactory {
  public F1ConstructorStandingViewHolder createF1ConstructorStandingViewHolder(ViewGroup parent,
                                                                               StandingsCellInflater inflater) {
    return new F1ConstructorStandingViewHolder(checkNotNull(parent, 1), checkNotNull(inflater, 2));
  }

  @Override
  public F1ConstructorStandingViewHolder create(ViewGroup parent, StandingsCellInflater inflater) {
    return createF1ConstructorStandingViewHolder(parent, inflater);
  }

  /**
   * Passes arg through when present. A null arg throws NullPointerException whose message ends
   * with its index: 1 is parent, 2 is inflater.
   */
  private static <T> T checkNotNull(T arg, int index) {
    if (arg == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return arg;
  }
}
