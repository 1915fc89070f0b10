/*
 * Sets SkyTabLayout's package-private typefaceCache field, which only code in this package can
 * reach.
 */
package com.daldelia.apps.utils;

import com.daldelia.apps.ui.TypefaceCache;

public final class SkyTabLayout_MembersInjector {
    public static void injectTypefaceCache(SkyTabLayout instance, TypefaceCache typefaceCache) {
        instance.typefaceCache = typefaceCache;
    }
}
