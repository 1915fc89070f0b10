/*
 * Sets the package-private typefaceApplier field of a SkyTextView directly.
 */
package com.daldelia.apps.ui;


public final class SkyTextView_MembersInjector {

    public static void injectTypefaceApplier(SkyTextView instance, TypefaceApplier typefaceApplier) {
        instance.typefaceApplier = typefaceApplier;
    }
}
