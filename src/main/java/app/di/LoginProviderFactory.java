/*
 * Injection factory for LanguageInterceptor; it has no providers, because
 * InterceptorModule.createLanguageInterceptor takes no arguments.
 */
package app.di;

import app.locale.LanguageInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginProviderFactory implements Factory<LanguageInterceptor> {
    private final InterceptorModule module;

    public LoginProviderFactory(InterceptorModule module) {
        this.module = module;
    }

    public static LoginProviderFactory create(InterceptorModule module) {
        return new LoginProviderFactory(module);
    }

    public static LanguageInterceptor provideLanguageInterceptor(InterceptorModule module) {
        // A null interceptor from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.createLanguageInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LanguageInterceptor get() {
        // Every call asks the module again; nothing is cached.
        return provideLanguageInterceptor(module);
    }
}
