package com.daldelia.apps.ui;

import dagger.MembersInjector;

public final class SkyTextInputEditText_MembersInjector implements MembersInjector<SkyTextInputEditText> {

    /**
     * Writes the package-private field directly, so that field cannot be private.
     */
    public static void injectTypefaceApplier(SkyTextInputEditText instance, TypefaceApplier typefaceApplier) {
        instance.typefaceApplier = typefaceApplier;
    }
}
