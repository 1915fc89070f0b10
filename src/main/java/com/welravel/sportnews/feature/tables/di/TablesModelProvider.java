/*
 * Dagger factory for StandingsCellInflater. TablesModule builds a new one on every call, so each
 * get() returns a fresh instance.
 */
package com.welravel.sportnews.feature.tables.di;

import com.welravel.sportnews.feature.tables.StandingsCellInflater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TablesModelProvider implements Factory<StandingsCellInflater> {
    private final TablesModule module;

    public TablesModelProvider(TablesModule module) {
        this.module = module;
    }

    @Override
    public StandingsCellInflater get() {
        return provideTablesModel(module);
    }

    public static StandingsCellInflater provideTablesModel(TablesModule instance) {
        return Preconditions.checkNotNull(instance.provideTablesModel(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
