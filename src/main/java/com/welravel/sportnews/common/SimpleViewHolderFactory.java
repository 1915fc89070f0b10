/*
 * Builds a GenericViewHolder for a parent ViewGroup using only a typeface cache.
 */
package com.welravel.sportnews.common;

import android.view.ViewGroup;

import com.daldelia.apps.ui.TypefaceCache;

public interface SimpleViewHolderFactory {

    GenericViewHolder create(ViewGroup parent, TypefaceCache typefaceCache);
}
