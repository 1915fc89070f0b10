/*
 * Dagger factory that returns the TableView held by TablesModule. If it is null, checkNotNull
 * throws a NullPointerException.
 */
package com.welravel.sportnews.feature.tables.di;

import com.welravel.sportnews.feature.tables.TableView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TablesRepositoryProvider implements Factory<TableView> {
    private final TablesModule module;

    public TablesRepositoryProvider(TablesModule module) {
        this.module = module;
    }

    @Override
    public TableView get() {
        return provideRepository(module);
    }

    public static TableView provideRepository(TablesModule instance) {
        return Preconditions.checkNotNull(instance.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
