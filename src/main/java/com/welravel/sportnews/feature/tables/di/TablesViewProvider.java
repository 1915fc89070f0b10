package com.welravel.sportnews.feature.tables.di;

import com.welravel.sportnews.feature.tables.TablePresenter;
import com.welravel.sportnews.feature.tables.TablePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that takes a TablePresenterImpl from its provider and returns it, through
 * TablesModule.bindTablesView, as a TablePresenter. A null result throws a NullPointerException
 * from checkNotNull.
 */
public final class TablesViewProvider implements Factory<TablePresenter> {
    private final TablesModule module;

    private final Provider<TablePresenterImpl> viewProvider;

    public TablesViewProvider(TablesModule module, Provider<TablePresenterImpl> viewProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
    }

    @Override
    public TablePresenter get() {
        return provideTablesView(module, viewProvider.get());
    }

    public static TablePresenter provideTablesView(TablesModule instance, TablePresenterImpl view) {
        return Preconditions.checkNotNull(instance.bindTablesView(view), "Cannot return null from a non-@Nullable @Provides method");
    }
}
