/*
 * Dagger factory that returns the ErrorPopup held by TablesModule. A null popup throws a
 * NullPointerException from checkNotNull.
 */
package com.welravel.sportnews.feature.tables.di;

import com.daldelia.apps.ui.popup.ErrorPopup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiControllerProvider implements Factory<ErrorPopup> {
    private final TablesModule module;

    public UiControllerProvider(TablesModule module) {
        this.module = module;
    }

    @Override
    public ErrorPopup get() {
        return provideUiController(module);
    }

    public static ErrorPopup provideUiController(TablesModule instance) {
        return Preconditions.checkNotNull(instance.provideUiController(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
