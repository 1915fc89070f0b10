/*
 * Dagger factory for AuthInterceptor. One shared factory instance lives in a holder class that the
 * JVM initialises on the first getInstance call, while create and get build a new interceptor on
 * every call.
 */
package app.net.territory;

import dagger.internal.Factory;

public final class AuthInterceptorFactory  implements Factory<AuthInterceptor>{

    private static final class InstanceHolder {
        private static final AuthInterceptorFactory INSTANCE = new AuthInterceptorFactory();
    }

    public static AuthInterceptorFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static AuthInterceptor create() {
        return new AuthInterceptor();
    }

    @Override
    public AuthInterceptor get() {
        return create();
    }
}
