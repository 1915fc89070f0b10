package com.daldelia.apps.utils;

import com.daldelia.apps.ui.TypefaceCache;

public final class SkyTabLayout_MembersInjector {
    public static void injectThemeManager(SkyTabLayout instance, TypefaceCache themeManager) {
        instance.themeManager = themeManager;
    }
}
