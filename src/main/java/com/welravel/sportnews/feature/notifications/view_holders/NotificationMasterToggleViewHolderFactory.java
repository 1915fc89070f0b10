/*
 * Builds NotificationMasterToggleViewHolder instances from a parent ViewGroup and three
 * collaborators, rejecting null arguments before the constructor runs. create checks the four
 * arguments in declaration order and then passes them through unchanged, and createViewHolder only
 * forwards to create. The class holds no fields, so one instance can serve any number of calls.
 */
package com.welravel.sportnews.feature.notifications.view_holders;

import android.view.ViewGroup;

import com.welravel.sportnews.common.ArticleViewHolderFactory;
import com.daldelia.apps.di.GlideRequests;
import com.daldelia.apps.ui.TypefaceCache;

import app.sport.video.consent.PushNotificationManager;

public final class NotificationMasterToggleViewHolderFactory implements ArticleViewHolderFactory {

    /**
     * Returns its argument untouched. On null it throws with the 1-based position i in the
     * message, for example 3 when glideRequests is null.
     */
    private static <T> T requireNonNull(T o, int i) {
        if (o == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + i);
        }
        return o;
    }

    public NotificationMasterToggleViewHolder create(
            ViewGroup viewGroup,
            PushNotificationManager pushNotificationManager,
            GlideRequests glideRequests,
            TypefaceCache typefaceCache) {
        ViewGroup viewGroup2 = requireNonNull(viewGroup, 1);
        PushNotificationManager pushNotificationManager2 = requireNonNull(pushNotificationManager, 2);
        GlideRequests glideRequests2 = requireNonNull(glideRequests, 3);
        TypefaceCache typefaceCache2 = requireNonNull(typefaceCache, 4);
        return new NotificationMasterToggleViewHolder(viewGroup2, pushNotificationManager2, glideRequests2, typefaceCache2);
    }

    /**
     * Delegates to create, which implements the interface, so both run the same null checks.
     */
    public NotificationMasterToggleViewHolder createViewHolder(
            ViewGroup viewGroup,
            PushNotificationManager pushNotificationManager,
            GlideRequests glideRequests,
            TypefaceCache typefaceCache) {
        return create(viewGroup, pushNotificationManager, glideRequests, typefaceCache);
    }
}
