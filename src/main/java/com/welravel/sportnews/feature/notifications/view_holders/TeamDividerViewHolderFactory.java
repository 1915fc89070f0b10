/*
 * Produces TeamDividerViewHolder objects after confirming that none of the four constructor
 * arguments is null. create does the checking and construction, and createViewHolder hands its
 * arguments straight to create. The class keeps no fields, so calls are independent.
 */
package com.welravel.sportnews.feature.notifications.view_holders;

import android.view.ViewGroup;

import com.welravel.sportnews.common.ArticleViewHolderFactory;
import com.daldelia.apps.di.GlideRequests;
import com.daldelia.apps.ui.TypefaceCache;

import app.sport.video.consent.PushNotificationManager;

public final class TeamDividerViewHolderFactory implements ArticleViewHolderFactory {

    /**
     * Null check with a positional message: i is the argument's 1-based index, so a null
     * typefaceCache fails with index 4, and a non-null value comes back as is.
     */
    private static <T> T requireNonNull(T o, int i) {
        if (o == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + i);
        }
        return o;
    }

    public TeamDividerViewHolder create(
            ViewGroup viewGroup,
            PushNotificationManager pushNotificationManager,
            GlideRequests glideRequests,
            TypefaceCache typefaceCache) {
        ViewGroup viewGroup2 = requireNonNull(viewGroup, 1);
        PushNotificationManager pushNotificationManager2 = requireNonNull(pushNotificationManager, 2);
        GlideRequests glideRequests2 = requireNonNull(glideRequests, 3);
        TypefaceCache typefaceCache2 = requireNonNull(typefaceCache, 4);
        // The holder only reads the parent's context, but all four arguments must still be
        // non-null to get this far.
        return new TeamDividerViewHolder(viewGroup2, pushNotificationManager2, glideRequests2, typefaceCache2);
    }

    /**
     * Delegates to create, which implements the interface, so both run the same null checks.
     */
    public TeamDividerViewHolder createViewHolder(
            ViewGroup viewGroup,
            PushNotificationManager pushNotificationManager,
            GlideRequests glideRequests,
            TypefaceCache typefaceCache) {
        return create(viewGroup, pushNotificationManager, glideRequests, typefaceCache);
    }
}
