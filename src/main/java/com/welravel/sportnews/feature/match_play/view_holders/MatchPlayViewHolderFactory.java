/*
 * Creates MatchPlayViewHolder instances through the SimpleViewHolderFactory interface. create
 * delegates to createMatchPlayViewHolder, which throws a NullPointerException naming the argument
 * position (1 for parent, 2 for fontFactory) when either is null, before the holder's constructor
 * runs.
 */
package com.welravel.sportnews.feature.match_play.view_holders;

import android.view.ViewGroup;

import com.welravel.sportnews.common.SimpleViewHolderFactory;
import com.daldelia.apps.ui.TypefaceCache;

public final class MatchPlayViewHolderFactory implements SimpleViewHolderFactory {
  public MatchPlayViewHolderFactory() {
  }

  public MatchPlayViewHolder createMatchPlayViewHolder(ViewGroup parent, TypefaceCache fontFactory) {
    return new MatchPlayViewHolder(checkNotNull(parent, 1), checkNotNull(fontFactory, 2));
  }

  @Override
  public MatchPlayViewHolder create(ViewGroup parent, TypefaceCache fontFactory) {
    return createMatchPlayViewHolder(parent, fontFactory);
  }

  private static <T> T checkNotNull(T arg, int index) {
    if (arg == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return arg;
  }
}
