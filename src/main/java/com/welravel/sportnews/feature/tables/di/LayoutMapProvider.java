/*
 * Dagger factory that returns TablesModule's map from row view type to layout resource. A null map
 * throws a NullPointerException.
 */
package com.welravel.sportnews.feature.tables.di;

import android.util.SparseIntArray;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LayoutMapProvider implements Factory<SparseIntArray> {
    private final TablesModule module;

    public LayoutMapProvider(TablesModule module) {
        this.module = module;
    }

    @Override
    public SparseIntArray get() {
        return provideLayoutMap(module);
    }

    public static SparseIntArray provideLayoutMap(TablesModule instance) {
        return Preconditions.checkNotNull(instance.provideLayoutMap(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
