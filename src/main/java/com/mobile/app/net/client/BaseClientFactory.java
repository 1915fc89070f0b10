package com.mobile.app.net.client;

import dagger.internal.Factory;

/**
 * Dagger factory for BaseClient. Each get returns a new BaseClient, so each one builds and keeps
 * its own OkHttpClient.
 */
public final class BaseClientFactory implements Factory<BaseClient>  {

    private static final class InstanceHolder {
        private static final BaseClientFactory INSTANCE = new BaseClientFactory();
    }

    public static BaseClientFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static BaseClient create() {
        return new BaseClient();
    }

    @Override
    public BaseClient get() {
        return create();
    }
}
