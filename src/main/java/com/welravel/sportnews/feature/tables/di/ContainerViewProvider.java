/*
 * Dagger factory that returns the TablesView held by the container module. If the view is null,
 * checkNotNull throws a NullPointerException.
 */
package com.welravel.sportnews.feature.tables.di;

import com.welravel.sportnews.feature.tables.container.TablesView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContainerViewProvider implements Factory<TablesView> {
    private final ContainerModule module;

    public ContainerViewProvider(ContainerModule module) {
        this.module = module;
    }

    @Override
    public TablesView get() {
        return provideView(module);
    }

    public static TablesView provideView(ContainerModule instance) {
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
