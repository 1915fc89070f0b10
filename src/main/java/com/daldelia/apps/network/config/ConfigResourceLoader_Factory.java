/*
 * Dagger factory for ConfigResourceLoader. get pulls a Context from the provider on each call and
 * builds a new loader, while newInstance builds one from a given Context directly.
 */
package com.daldelia.apps.network.config;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigResourceLoader_Factory implements Factory<ConfigResourceLoader> {
    private final Provider<Context> contextProvider;

    public ConfigResourceLoader_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ConfigResourceLoader get() {
        return newInstance(contextProvider.get());
    }

    /**
     * create only stores the provider; no Context is requested until get runs.
     */
    public static ConfigResourceLoader_Factory create(Provider<Context> contextProvider) {
        return new ConfigResourceLoader_Factory(contextProvider);
    }

    public static ConfigResourceLoader newInstance(Context context) {
        return new ConfigResourceLoader(context);
    }
}
