/*
 * Gets the CommonComponent from a Context that itself implements CommonComponentProvider. Any
 * other Context throws IllegalStateException, because the passed context is never unwrapped.
 */
package com.daldelia.apps.di;

import android.content.Context;

public class CommonComponents {
    public static CommonComponent get(Context context) {
        if (context instanceof CommonComponentProvider) {
            return ((CommonComponentProvider)context).getCommonComponent();
        }
        throw new IllegalStateException("The application context you have passed does not " +
                "implement CommonComponentProvider");
    }
}
