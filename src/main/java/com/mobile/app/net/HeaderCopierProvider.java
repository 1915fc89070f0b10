/*
 * Dagger factory for HeaderCopier. A single factory instance is held lazily, and create and get
 * each return a new copier.
 */
package com.mobile.app.net;

import dagger.internal.Factory;

public final class HeaderCopierProvider implements Factory<HeaderCopier> {

    private static final class SingletonHolder {
        private static final HeaderCopierProvider INSTANCE = new HeaderCopierProvider();
    }

    public static HeaderCopierProvider getInstance() {
        return HeaderCopierProvider.SingletonHolder.INSTANCE;
    }

    public static HeaderCopier create() {
        return new HeaderCopier();
    }

    @Override
    public HeaderCopier get() {
        return create();
    }
}
