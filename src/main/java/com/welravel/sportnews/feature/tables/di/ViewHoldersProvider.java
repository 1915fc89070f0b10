/*
 * Dagger factory for the view-holder factory map. Each get() resolves a GlideRequests and passes
 * it to TablesModule.provideViewHolders, which builds a new map of factories keyed by row view
 * type. A null map throws a NullPointerException.
 */
package com.welravel.sportnews.feature.tables.di;

import android.util.SparseArray;

import com.welravel.sportnews.common.TablesViewHolderFactory;
import com.daldelia.apps.di.GlideRequests;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewHoldersProvider implements Factory<SparseArray<TablesViewHolderFactory>> {
    private final TablesModule module;

    private final Provider<GlideRequests> glideProvider;

    public ViewHoldersProvider(TablesModule module, Provider<GlideRequests> glideProvider) {
        this.module = module;
        this.glideProvider = glideProvider;
    }

    @Override
    public SparseArray<TablesViewHolderFactory> get() {
        return provideViewHolders(module, glideProvider.get());
    }

    public static SparseArray<TablesViewHolderFactory> provideViewHolders(TablesModule instance,
            GlideRequests glide) {
        return Preconditions.checkNotNull(instance.provideViewHolders(glide), "Cannot return null from a non-@Nullable @Provides method");
    }
}
