/*
 * Sets the package-private typefaceApplier field of a SkyButtonView directly.
 */
package com.daldelia.apps.ui;


public final class SkyButtonView_MembersInjector {

    public static void injectTypefaceApplier(SkyButtonView instance, TypefaceApplier typefaceApplier) {
        instance.typefaceApplier = typefaceApplier;
    }
}
