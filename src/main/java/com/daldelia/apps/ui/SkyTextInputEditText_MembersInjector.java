/*
 * Sets the package-private typefaceApplier field of a SkyTextInputEditText directly.
 */
package com.daldelia.apps.ui;


public final class SkyTextInputEditText_MembersInjector {

    public static void injectTypefaceApplier(SkyTextInputEditText instance, TypefaceApplier typefaceApplier) {
        instance.typefaceApplier = typefaceApplier;
    }
}
