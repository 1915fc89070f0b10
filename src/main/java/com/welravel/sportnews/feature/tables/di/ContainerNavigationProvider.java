/*
 * Dagger factory that returns the container module's navigation element. A null value throws a
 * NullPointerException from checkNotNull.
 */
package com.welravel.sportnews.feature.tables.di;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContainerNavigationProvider implements Factory<NavigationElement> {
    private final ContainerModule module;

    public ContainerNavigationProvider(ContainerModule module) {
        this.module = module;
    }

    @Override
    public NavigationElement get() {
        return provideNavigationElement(module);
    }

    public static NavigationElement provideNavigationElement(ContainerModule instance) {
        return Preconditions.checkNotNull(instance.getNavigationElement(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
