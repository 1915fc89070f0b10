/*
 * Dagger factory for TypefaceApplier. get asks the provider for a TypefaceCache on each call and
 * wraps it in a new applier, and newInstance does the same with a cache passed in.
 */
package com.daldelia.apps.ui;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TypefaceApplier_Factory implements Factory<TypefaceApplier> {
    private final Provider<TypefaceCache> typefaceCacheProvider;

    public TypefaceApplier_Factory(Provider<TypefaceCache> typefaceCacheProvider) {
        this.typefaceCacheProvider = typefaceCacheProvider;
    }

    @Override
    public TypefaceApplier get() {
        return newInstance(typefaceCacheProvider.get());
    }

    /**
     * create only stores the provider; no cache is requested until get runs.
     */
    public static TypefaceApplier_Factory create(Provider<TypefaceCache> typefaceCacheProvider) {
        return new TypefaceApplier_Factory(typefaceCacheProvider);
    }

    public static TypefaceApplier newInstance(TypefaceCache typefaceCache) {
        return new TypefaceApplier(typefaceCache);
    }
}
