/*
 * Creates a new AppUtils2 on each call, with no arguments or stored state.
 */
package com.daldelia.apps.di;

import com.daldelia.apps.utils.AppUtils2;

public class UtilsModule {
    public AppUtils2 provideUtils() {
        return new AppUtils2();
    }
}
