/*
 * Produces a new SchedulesSimpleViewHolder on every call; SchedulesModule uses one instance for
 * keys 1 and 3. The first null argument throws a NullPointerException naming its index.
 */
package com.welravel.sportnews.feature.schedules.view_holders;

import android.view.ViewGroup;

import com.welravel.sportnews.common.ViewHolderFactory;
import com.daldelia.apps.di.GlideRequests;
import com.daldelia.apps.ui.TypefaceCache;

public final class SchedulesSimpleViewHolderFactory implements ViewHolderFactory {
  @Override
  public SchedulesSimpleViewHolder create(ViewGroup parent, GlideRequests glideRequests,
      TypefaceCache typefaceCache) {
    return createViewHolder(parent, glideRequests, typefaceCache);
  }

  public SchedulesSimpleViewHolder createViewHolder(ViewGroup parent, GlideRequests glideRequests,
      TypefaceCache typefaceCache) {
    return new SchedulesSimpleViewHolder(checkNotNull(parent, 1), checkNotNull(glideRequests, 2), checkNotNull(typefaceCache, 3));
  }

  /**
   * Example: create(parent, null, cache) fails with 'Argument index: 2' before any view is
   * inflated.
   */
  private static <T> T checkNotNull(T instance, int index) {
    if (instance == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return instance;
  }
}
