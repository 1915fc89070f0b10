/*
 * Builds LogInPresenterImpl instances from five providers for dependency injection. get() draws
 * one value from each provider and constructs a new presenter on every call, with no caching here.
 * newInstance passes its arguments in the constructor's own order: view, event bus, session, use
 * case, subscription manager. Swapping the two order-sensitive lists here, in the constructor or
 * in the factory's create method, would still type-check for none of them, since all five types
 * differ.
 */
package com.welravel.sportnews.feature.login;

import com.welravel.sportnews.feature.login.data.usecase.LoginUseCase;

import app.bus.core.EventBusWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogInPresenterImpl_Factory implements Factory<LogInPresenterImpl> {
    private final Provider<LogInView> viewProvider;

    private final Provider<EventBusWrapper> eventBusProvider;

    private final Provider<JwtLoginSession> sessionProvider;

    private final Provider<LoginUseCase> loginUseCaseProvider;

    private final Provider<SubscriptionManager> subscriptionManagerProvider;

    public LogInPresenterImpl_Factory(
            Provider<LogInView> viewProvider,
            Provider<EventBusWrapper> eventBusProvider,
            Provider<JwtLoginSession> sessionProvider,
            Provider<LoginUseCase> loginUseCaseProvider,
            Provider<SubscriptionManager> subscriptionManagerProvider) {
        this.viewProvider = viewProvider;
        this.eventBusProvider = eventBusProvider;
        this.sessionProvider = sessionProvider;
        this.loginUseCaseProvider = loginUseCaseProvider;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
    }

    public static LogInPresenterImpl_Factory create(
            Provider<LogInView> viewProvider,
            Provider<EventBusWrapper> eventBusProvider,
            Provider<JwtLoginSession> sessionProvider,
            Provider<LoginUseCase> loginUseCaseProvider,
            Provider<SubscriptionManager> subscriptionManagerProvider) {
        return new LogInPresenterImpl_Factory(
                viewProvider,
                eventBusProvider,
                sessionProvider,
                loginUseCaseProvider,
                subscriptionManagerProvider);
    }

    /**
     * Bypasses the providers for callers that already hold the dependencies.
     */
    public static LogInPresenterImpl newInstance(LogInView view, EventBusWrapper eventBus, JwtLoginSession sessionManager, LoginUseCase loginUseCase, SubscriptionManager subscriptionManager) {
        return new LogInPresenterImpl(view, eventBus, sessionManager, loginUseCase, subscriptionManager);
    }

    @Override
    public LogInPresenterImpl get() {
        // Each get() makes a separate presenter, so anything that must share one presenter needs
        // to keep the instance it gets.
        return newInstance(
                viewProvider.get(),
                eventBusProvider.get(),
                sessionProvider.get(),
                loginUseCaseProvider.get(),
                subscriptionManagerProvider.get());
    }
}
