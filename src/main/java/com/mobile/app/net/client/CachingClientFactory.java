/*
 * Dagger factory for CachingClient. get draws a cache directory provider and a cache policy
 * interceptor from its two providers and builds a new client from them on each call. newInstance
 * skips the providers and uses the given objects.
 */
package com.mobile.app.net.client;

import app.net.territory.CachePolicyInterceptor;
import com.daldelia.apps.utils.CacheDirectoryProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CachingClientFactory implements Factory<CachingClient> {

    private final Provider<CacheDirectoryProvider> contextProvider;
    private final Provider<CachePolicyInterceptor> interceptorProvider;

    public CachingClientFactory(Provider<CacheDirectoryProvider> contextProvider, Provider<CachePolicyInterceptor> interceptorProvider) {
        this.contextProvider = contextProvider;
        this.interceptorProvider = interceptorProvider;
    }

    public static CachingClientFactory create(Provider<CacheDirectoryProvider> contextProvider, Provider<CachePolicyInterceptor> interceptorProvider) {
        return new CachingClientFactory(contextProvider, interceptorProvider);
    }

    public static CachingClient newInstance(CacheDirectoryProvider context, CachePolicyInterceptor interceptor) {
        return new CachingClient(context, interceptor);
    }

    @Override
    public CachingClient get() {
        // Each call yields a separate client with its own lazily built OkHttpClient and its own
        // Cache object. The directory and interceptor come from whatever the providers return at
        // that moment.
        return newInstance(contextProvider.get(), interceptorProvider.get());
    }
}
