/*
 * Creates GroupHeaderNotificationViewHolder instances through the ArticleViewHolderFactory
 * interface. Every argument is checked for null before the constructor runs.
 */
package com.welravel.sportnews.feature.notifications.view_holders;

import android.view.ViewGroup;

import com.welravel.sportnews.common.ArticleViewHolderFactory;
import com.daldelia.apps.di.GlideRequests;
import com.daldelia.apps.ui.TypefaceCache;

import app.sport.video.consent.PushNotificationManager;

public final class GroupHeaderViewHolderFactory implements ArticleViewHolderFactory {
  public GroupHeaderNotificationViewHolder createGroupHeaderViewHolder(
      ViewGroup parent,
      PushNotificationManager preferences,
      GlideRequests imageLoader,
      TypefaceCache fontProvider) {
    // Checks run left to right. A null parent, preferences, loader or font cache throws naming
    // index 1, 2, 3 or 4, so a null imageLoader with a valid parent reports index 3.
    return new GroupHeaderNotificationViewHolder(requireNonNull(parent, 1),requireNonNull(preferences, 2),requireNonNull(imageLoader, 3),requireNonNull(fontProvider, 4));
  }

  @Override
  public GroupHeaderNotificationViewHolder create(ViewGroup parent, PushNotificationManager preferences, GlideRequests imageLoader, TypefaceCache fontProvider) {
    // Only forwards, so both entry points apply the same null checks.
    return createGroupHeaderViewHolder(parent,preferences,imageLoader,fontProvider);
  }

  /**
   * Returns the argument unchanged when it is non-null, which lets the checks sit inline in the
   * constructor call.
   */
  private static <T> T requireNonNull(T object, int index) {
    if (object == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return object;
  }
}
