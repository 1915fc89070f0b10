/*
 * Dagger factory for the table id from TablesModule. There is no null check, so a null id is
 * passed on as it is.
 */
package com.welravel.sportnews.feature.tables.di;

import dagger.internal.Factory;

public final class TableIdProvider implements Factory<String> {
    private final TablesModule module;

    public TableIdProvider(TablesModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return provideTableId(module);
    }

    public static String provideTableId(TablesModule instance) {
        return instance.provideTableId();
    }
}
