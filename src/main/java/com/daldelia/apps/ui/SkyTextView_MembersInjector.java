package com.daldelia.apps.ui;

import dagger.MembersInjector;

public final class SkyTextView_MembersInjector implements MembersInjector<SkyTextView> {

    /**
     * Writes the package-private field directly, so that field cannot be private.
     */
    public static void injectTypefaceApplier(SkyTextView instance, TypefaceApplier typefaceApplier) {
        instance.typefaceApplier = typefaceApplier;
    }
}
