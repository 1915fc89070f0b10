/*
 * Finds the FlavourComponent by requiring the given Context to implement FlavourComponentProvider,
 * then delegating to it.
 */
package app.di;

import android.content.Context;

public class FlavourComponentResolver {
    public static FlavourComponent resolveComponent(Context context) {
        // A context whose class does not implement the interface fails fast with
        // IllegalStateException instead of a ClassCastException on the cast below.
        if (!(context instanceof FlavourComponentProvider)) {
            throw new IllegalStateException("The application context you have passed does not implement FlavourComponentProvider");
        }
        return ((FlavourComponentProvider) context).provideComponent();
    }
}
