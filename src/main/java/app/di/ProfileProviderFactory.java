/*
 * Injection factory for NoCacheInterceptor, made by InterceptorModule.createNoCacheInterceptor
 * with no dependencies of its own.
 */
package app.di;

import app.net.territory.NoCacheInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileProviderFactory implements Factory<NoCacheInterceptor> {
    private final InterceptorModule module;

    public ProfileProviderFactory(InterceptorModule module) {
        this.module = module;
    }

    public static ProfileProviderFactory create(InterceptorModule module) {
        return new ProfileProviderFactory(module);
    }

    public static NoCacheInterceptor provideNoCacheInterceptor(InterceptorModule module) {
        // A null result throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.createNoCacheInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public NoCacheInterceptor get() {
        // Asks the module on each call; the factory holds only the module.
        return provideNoCacheInterceptor(module);
    }
}
