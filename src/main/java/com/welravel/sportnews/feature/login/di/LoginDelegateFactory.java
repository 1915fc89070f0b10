/*
 * Dagger factory for LogInPresenter. Each get takes a LogInPresenterImpl from the provider and
 * passes it through LoginModule.provideLoginDelegate, which hands back the same instance typed as
 * the interface. A null result from the module throws instead of being returned.
 */
package com.welravel.sportnews.feature.login.di;

import com.welravel.sportnews.feature.login.LogInPresenter;
import com.welravel.sportnews.feature.login.LogInPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginDelegateFactory implements Factory<LogInPresenter> {
    private final LoginModule module;
    /**
     * Whether each get yields a new presenter depends on how this provider is scoped, not on this
     * class.
     */
    private final Provider<LogInPresenterImpl> stateProvider;

    public LoginDelegateFactory(LoginModule module, Provider<LogInPresenterImpl> stateProvider) {
        this.module = module;
        this.stateProvider = stateProvider;
    }

    public static LoginDelegateFactory create(LoginModule module, Provider<LogInPresenterImpl> stateProvider) {
        return new LoginDelegateFactory(module, stateProvider);
    }

    public static LogInPresenter provideLoginDelegate(LoginModule module, LogInPresenterImpl state) {
        return Preconditions.checkNotNull(module.provideLoginDelegate(state), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LogInPresenter get() {
        // The provider is queried on every call, before the module method runs.
        return provideLoginDelegate(module, stateProvider.get());
    }
}
