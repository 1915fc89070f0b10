/*
 * Builds UpdatedViewHolder instances for the tables list. create forwards to buildViewHolder,
 * which checks that neither the parent nor the inflater is null before constructing the holder.
 */
package com.welravel.sportnews.feature.tables.view_holders;

import android.view.ViewGroup;

import com.welravel.sportnews.common.TablesViewHolderFactory;
import com.welravel.sportnews.feature.tables.StandingsCellInflater;

public final class UpdatedViewHolderFactory implements TablesViewHolderFactory {
  /**
   * Passes the value through, or throws NullPointerException naming its position, so a null parent
   * reports index 1.
   */
  private static <T> T checkNotNull(T object, int index) {
    if (object == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + index);
    }
    return object;
  }

  public UpdatedViewHolder buildViewHolder(ViewGroup parent, StandingsCellInflater cellInflater) {
    return new UpdatedViewHolder(checkNotNull(parent, 1), checkNotNull(cellInflater, 2));
  }

  @Override
  public UpdatedViewHolder create(ViewGroup parent, StandingsCellInflater cellInflater) {
    return buildViewHolder(parent, cellInflater);
  }
}
