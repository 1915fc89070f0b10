package com.mobile.app.net.client;

import app.net.territory.AuthInterceptor;
import app.net.territory.CachePolicyInterceptor;
import com.daldelia.apps.utils.CacheDirectoryProvider;

import okhttp3.OkHttpClient;

public class NetworkClient extends CachingClient {

    private AuthInterceptor authInterceptor;

    private String appName;

    public NetworkClient(CacheDirectoryProvider context, CachePolicyInterceptor cacheInterceptor, AuthInterceptor authInterceptor) {
        super(context, cacheInterceptor);
        this.authInterceptor = authInterceptor;
    }

    @Override
    protected OkHttpClient.Builder configure(OkHttpClient.Builder builder) {
        // The parent setup runs first, so the auth interceptor comes after the logging and
        // cache-policy interceptors.
        super.configure(builder);
        builder.addInterceptor(authInterceptor);
        // Reads the name at request time, so setAppName also reaches a client built before it.
        builder.addInterceptor(chain -> appName == null ? chain.proceed(chain.request())
                : chain.proceed(chain.request().newBuilder().header("User-Agent", appName).build()));
        return builder;
    }

    /**
     * Affects requests sent after this call. The built client is not rebuilt.
     */
    public void setAuthorization(String authorization) {
        authInterceptor.setAuthorization(authorization);
    }

    /**
     * Names the app in the User-Agent of requests sent after this call.
     */
    public void setAppName(String appName) {
        this.appName = appName;
    }
}
