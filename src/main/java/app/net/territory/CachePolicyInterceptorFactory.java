/*
 * Dagger factory for CachePolicyInterceptor. get asks the HeaderCopier provider for a copier on
 * each call and wraps it in a new interceptor. newInstance builds one directly from a given
 * copier, without the provider.
 */
package app.net.territory;

import com.mobile.app.net.HeaderCopier;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CachePolicyInterceptorFactory implements Factory<CachePolicyInterceptor> {

    private final Provider<HeaderCopier> headerFilterProvider;

    public CachePolicyInterceptorFactory(Provider<HeaderCopier> headerFilterProvider) {
        this.headerFilterProvider = headerFilterProvider;
    }

    public static CachePolicyInterceptorFactory create(Provider<HeaderCopier> headerFilterProvider) {
        return new CachePolicyInterceptorFactory(headerFilterProvider);
    }

    public static CachePolicyInterceptor newInstance(HeaderCopier headerCopier) {
        return new CachePolicyInterceptor(headerCopier);
    }

    @Override
    public CachePolicyInterceptor get() {
        // A new interceptor comes back on each call. Whether copiers are shared depends on what
        // the provider returns.
        return newInstance(headerFilterProvider.get());
    }
}
