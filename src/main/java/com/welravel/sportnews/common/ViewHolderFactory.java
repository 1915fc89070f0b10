/*
 * Builds a GenericViewHolder for a parent ViewGroup from Glide requests and a typeface cache.
 */
package com.welravel.sportnews.common;

import android.view.ViewGroup;

import com.daldelia.apps.di.GlideRequests;
import com.daldelia.apps.ui.TypefaceCache;

public interface ViewHolderFactory {

    GenericViewHolder create(ViewGroup parent, GlideRequests glideRequests, TypefaceCache typefaceCache);
}
