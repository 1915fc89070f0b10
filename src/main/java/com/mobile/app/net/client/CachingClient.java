/*
 * BaseClient variant whose OkHttp client also runs the cache policy interceptor and keeps a disk
 * cache of 52428800 bytes (50 × 1024 × 1024) in the provided cache directory.
 */
package com.mobile.app.net.client;

import app.net.territory.CachePolicyInterceptor;
import com.daldelia.apps.utils.CacheDirectoryProvider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public class CachingClient extends BaseClient {

    private CacheDirectoryProvider context;

    private CachePolicyInterceptor cacheInterceptor;

    public CachingClient(CacheDirectoryProvider context, CachePolicyInterceptor cacheInterceptor) {
        this.context = context;
        this.cacheInterceptor = cacheInterceptor;
    }

    @Override
    protected OkHttpClient.Builder configure(OkHttpClient.Builder builder) {
        // Calls super first, so the logging interceptor, when enabled, is added before the cache
        // interceptor and runs ahead of it.
        super.configure(builder);
        builder.addInterceptor(cacheInterceptor)
                .cache(new Cache(context.getCacheDirectory(), 52428800L));
        return builder;
    }
}
