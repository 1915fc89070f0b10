/*
 * Dagger factory for TypefaceCache, which has no dependencies. create returns one shared factory
 * held in a lazily loaded holder class, while get and newInstance build a new, empty cache on
 * every call, so loaded fonts are kept per cache instance.
 */
package com.daldelia.apps.ui;

import dagger.internal.Factory;

public final class TypefaceCache_Factory implements Factory<TypefaceCache> {

    @Override
    public TypefaceCache get() {
        return newInstance();
    }

    public static TypefaceCache_Factory create() {
        return InstanceHolder.instance;
    }

    public static TypefaceCache newInstance() {
        return new TypefaceCache();
    }

    private static final class InstanceHolder {
        private static final TypefaceCache_Factory instance = new TypefaceCache_Factory();
    }
}
