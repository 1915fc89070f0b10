package com.daldelia.apps.ui;

import dagger.MembersInjector;

public final class SkyButtonView_MembersInjector implements MembersInjector<SkyButtonView> {

    /**
     * Writes the package-private field directly, so that field cannot be private.
     */
    public static void injectTypefaceApplier(SkyButtonView instance, TypefaceApplier typefaceApplier) {
        instance.typefaceApplier = typefaceApplier;
    }
}
