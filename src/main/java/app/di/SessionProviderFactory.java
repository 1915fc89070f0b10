/*
 * Injection factory for TerritoryHeaderInterceptor, which it obtains from
 * InterceptorModule.createClientIdentificationInterceptor with no other inputs.
 */
package app.di;

import app.net.territory.TerritoryHeaderInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionProviderFactory implements Factory<TerritoryHeaderInterceptor> {
    private final InterceptorModule module;

    public SessionProviderFactory(InterceptorModule module) {
        this.module = module;
    }

    public static SessionProviderFactory create(InterceptorModule module) {
        return new SessionProviderFactory(module);
    }

    public static TerritoryHeaderInterceptor provideTerritoryHeaderInterceptor(InterceptorModule module) {
        // A null from createClientIdentificationInterceptor throws NullPointerException with this
        // message rather than being returned.
        return Preconditions.checkNotNull(module.createClientIdentificationInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TerritoryHeaderInterceptor get() {
        // There are no providers to resolve, so each call goes straight to the module.
        return provideTerritoryHeaderInterceptor(module);
    }
}
