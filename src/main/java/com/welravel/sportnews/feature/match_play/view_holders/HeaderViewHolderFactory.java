/*
 * Creates HeaderViewHolder instances through the SimpleViewHolderFactory interface. create
 * delegates to createHeaderViewHolder, which rejects a null parent or typeface cache with a
 * NullPointerException naming the argument position (1 for parent, 2 for fontFactory) before the
 * constructor runs.
 */
package com.welravel.sportnews.feature.match_play.view_holders;

import android.view.ViewGroup;

import com.welravel.sportnews.common.SimpleViewHolderFactory;
import com.daldelia.apps.ui.TypefaceCache;

public final class HeaderViewHolderFactory implements SimpleViewHolderFactory {
  public HeaderViewHolderFactory() {
  }

  public HeaderViewHolder createHeaderViewHolder(ViewGroup parent, TypefaceCache fontFactory) {
    return new HeaderViewHolder(checkNotNull(parent, 1), checkNotNull(fontFactory, 2));
  }

  @Override
  public HeaderViewHolder create(ViewGroup parent, TypefaceCache fontFactory) {
    return createHeaderViewHolder(parent, fontFactory);
  }

  private static <T> T checkNotNull(T arg, int index) {
    if (arg == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return arg;
  }
}
