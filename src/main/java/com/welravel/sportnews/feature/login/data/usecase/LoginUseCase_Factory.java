/*
 * Supplies LoginUseCase instances for dependency injection: create wraps a repository provider,
 * and get asks that provider for a repository on each call and hands it to newInstance, which
 * generated code can also call directly when it already holds a repository.
 */
package com.welravel.sportnews.feature.login.data.usecase;

import com.welravel.sportnews.feature.login.data.api.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Every get() builds a new LoginUseCase over the repository the provider gives.
 */
public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
    private final Provider<LoginRepository> repositoryProvider;

    public LoginUseCase_Factory(Provider<LoginRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static LoginUseCase_Factory create(Provider<LoginRepository> repositoryProvider) {
        return new LoginUseCase_Factory(repositoryProvider);
    }

    public static LoginUseCase newInstance(LoginRepository repository) {
        return new LoginUseCase(repository);
    }

    @Override
    public LoginUseCase get() {
        // No instance is cached here, so whether successive use cases share one repository is
        // decided by what the provider returns.
        return newInstance(repositoryProvider.get());
    }
}
