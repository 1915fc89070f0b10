/*
 * Creates MessageNotificationViewHolder instances through the ArticleViewHolderFactory interface.
 * Every argument is checked for null before construction.
 */
package com.welravel.sportnews.feature.notifications.view_holders;

import android.view.ViewGroup;

import com.welravel.sportnews.common.ArticleViewHolderFactory;
import com.daldelia.apps.di.GlideRequests;
import com.daldelia.apps.ui.TypefaceCache;

import app.sport.video.consent.PushNotificationManager;

public final class MessageViewHolderFactory implements ArticleViewHolderFactory {
  public MessageNotificationViewHolder createMessageViewHolder(
      ViewGroup parent,
      PushNotificationManager preferences,
      GlideRequests imageLoader,
      TypefaceCache fontProvider) {
    // Checks run left to right and report index 1 to 4. For example, a null fontProvider with the
    // other three set throws naming index 4.
    return new MessageNotificationViewHolder(requireNonNull(parent, 1),requireNonNull(preferences, 2),requireNonNull(imageLoader, 3),requireNonNull(fontProvider, 4));
  }

  @Override
  public MessageNotificationViewHolder create(ViewGroup parent, PushNotificationManager preferences, GlideRequests imageLoader, TypefaceCache fontProvider) {
    // Forwards to the named method, so both entry points share the same checks.
    return createMessageViewHolder(parent,preferences,imageLoader,fontProvider);
  }

  /**
   * Returns its argument unchanged when non-null, so it can wrap each constructor argument inline.
   */
  private static <T> T requireNonNull(T object, int index) {
    if (object == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return object;
  }
}
