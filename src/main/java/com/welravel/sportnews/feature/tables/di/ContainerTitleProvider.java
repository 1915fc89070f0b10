/*
 * Dagger factory for the container title taken from ContainerModule.getTitle. A null title throws
 * a NullPointerException here.
 */
package com.welravel.sportnews.feature.tables.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContainerTitleProvider implements Factory<String> {
    private final ContainerModule module;

    public ContainerTitleProvider(ContainerModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return provideTitle(module);
    }

    public static String provideTitle(ContainerModule instance) {
        return Preconditions.checkNotNull(instance.getTitle(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
