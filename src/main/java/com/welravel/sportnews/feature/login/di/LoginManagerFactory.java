/*
 * Dagger factory for LoginRepository. Each get takes a LoginService from the provider and asks
 * LoginModule.provideLoginManager to wrap it, so every call creates a new repository around the
 * service the provider returns. A null result from the module throws instead of being returned.
 */
package com.welravel.sportnews.feature.login.di;

import com.welravel.sportnews.feature.login.data.api.LoginRepository;
import com.welravel.sportnews.feature.login.data.api.LoginService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginManagerFactory implements Factory<LoginRepository> {
    private final LoginModule module;
    private final Provider<LoginService> serviceProvider;

    public LoginManagerFactory(LoginModule module, Provider<LoginService> serviceProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
    }

    public static LoginManagerFactory create(LoginModule module, Provider<LoginService> serviceProvider) {
        return new LoginManagerFactory(module, serviceProvider);
    }

    /**
     * This static form serves callers that already hold both the module and a service.
     */
    public static LoginRepository provideLoginManager(LoginModule module, LoginService service) {
        return Preconditions.checkNotNull(module.provideLoginManager(service), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LoginRepository get() {
        return provideLoginManager(module, serviceProvider.get());
    }
}
