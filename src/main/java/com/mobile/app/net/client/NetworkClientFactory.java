/*
 * Dagger factory for NetworkClient. It holds providers for the cache directory, the cache policy
 * interceptor and the auth interceptor. get draws one of each and builds a new client. newInstance
 * does the same from given objects.
 */
package com.mobile.app.net.client;

import app.net.territory.AuthInterceptor;
import app.net.territory.CachePolicyInterceptor;
import com.daldelia.apps.utils.CacheDirectoryProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NetworkClientFactory implements Factory<NetworkClient> {

    private final Provider<CacheDirectoryProvider> contextProvider;

    private final Provider<CachePolicyInterceptor> interceptorProvider;

    /**
     * The client keeps the AuthInterceptor drawn here, and its setAuthorization writes to that
     * object. Any other client holding the same interceptor sees the change too.
     */
    private final Provider<AuthInterceptor> authInterceptorProvider;

    public NetworkClientFactory(Provider<CacheDirectoryProvider> contextProvider, Provider<CachePolicyInterceptor> interceptorProvider, Provider<AuthInterceptor> authInterceptorProvider) {
        this.contextProvider = contextProvider;
        this.interceptorProvider = interceptorProvider;
        this.authInterceptorProvider = authInterceptorProvider;
    }

    public static NetworkClientFactory create(Provider<CacheDirectoryProvider> contextProvider, Provider<CachePolicyInterceptor> interceptorProvider, Provider<AuthInterceptor> authInterceptorProvider) {
        return new NetworkClientFactory(contextProvider, interceptorProvider, authInterceptorProvider);
    }

    public static NetworkClient newInstance(CacheDirectoryProvider context, CachePolicyInterceptor interceptor, AuthInterceptor authInterceptor) {
        return new NetworkClient(context, interceptor, authInterceptor);
    }

    @Override
    public NetworkClient get() {
        // Providers are queried in constructor-argument order, once per call.
        return newInstance(contextProvider.get(), interceptorProvider.get(), authInterceptorProvider.get());
    }
}
