/*
 * Dagger factory for the table row adapter. Each get() resolves the view-holder factory map and a
 * StandingsCellInflater, then has TablesModule build the adapter from them. A null adapter throws
 * a NullPointerException.
 */
package com.welravel.sportnews.feature.tables.di;

import android.util.SparseArray;

import com.welravel.sportnews.common.TablesViewHolderFactory;
import com.welravel.sportnews.feature.tables.TableRowAdapter;
import com.welravel.sportnews.feature.tables.StandingsCellInflater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TablesAdapterProvider implements Factory<TableRowAdapter> {
    private final TablesModule module;

    private final Provider<SparseArray<TablesViewHolderFactory>> factoriesProvider;

    private final Provider<StandingsCellInflater> modelProvider;

    public TablesAdapterProvider(TablesModule module, Provider<SparseArray<TablesViewHolderFactory>> factoriesProvider,
            Provider<StandingsCellInflater> modelProvider) {
        this.module = module;
        this.factoriesProvider = factoriesProvider;
        this.modelProvider = modelProvider;
    }

    @Override
    public TableRowAdapter get() {
        // The factory map is resolved before the inflater, because Java evaluates arguments left
        // to right.
        return provideAdapter(module, factoriesProvider.get(), modelProvider.get());
    }

    public static TableRowAdapter provideAdapter(TablesModule instance,
            SparseArray<TablesViewHolderFactory> factories, StandingsCellInflater model) {
        return Preconditions.checkNotNull(instance.provideAdapter(factories, model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
