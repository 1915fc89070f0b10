/*
 * Builds group heading holders for the shared tables view holder factory interface. create
 * delegates to the typed method, which null-checks both arguments and then calls the holder
 * constructor.
 */
package com.welravel.sportnews.feature.tables.view_holders;

import android.view.ViewGroup;

import com.welravel.sportnews.common.TablesViewHolderFactory;
import com.welravel.sportnews.feature.tables.StandingsCellInflater;

public final class GroupViewHolderFactory implements TablesViewHolderFactory {
  public GroupViewHolder createGroupViewHolder(ViewGroup parent,
                                               StandingsCellInflater inflater) {
    return new GroupViewHolder(checkNotNull(parent, 1), checkNotNull(inflater, 2));
  }

  @Override
  public GroupViewHolder create(ViewGroup parent, StandingsCellInflater inflater) {
    return createGroupViewHolder(parent, inflater);
  }

  /**
   * Returns arg when non-null. Otherwise it throws NullPointerException naming index 1 for parent
   * or 2 for inflater.
   */
  private static <T> T checkNotNull(T arg, int index) {
    if (arg == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return arg;
  }
}
