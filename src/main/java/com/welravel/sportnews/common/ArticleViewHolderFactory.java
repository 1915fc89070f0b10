/*
 * Declares a one-method factory that builds a GenericViewHolder for a parent ViewGroup from a push
 * notification manager, Glide requests and a typeface cache.
 */
package com.welravel.sportnews.common;

import android.view.ViewGroup;

import app.sport.video.consent.PushNotificationManager;

import com.daldelia.apps.di.GlideRequests;
import com.daldelia.apps.ui.TypefaceCache;

public interface ArticleViewHolderFactory {

    GenericViewHolder create(ViewGroup parent, PushNotificationManager pushNotificationManager, GlideRequests glideRequests, TypefaceCache typefaceCache);
}
