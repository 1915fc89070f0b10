/*
 * Dagger factory that supplies the LogInView stored in a LoginModule. Both get and the static
 * provide method read the module's stored view, and they throw a NullPointerException rather than
 * return null.
 */
package com.welravel.sportnews.feature.login.di;

import com.welravel.sportnews.feature.login.LogInView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginContextFactory implements Factory<LogInView> {
    private final LoginModule module;

    public LoginContextFactory(LoginModule module) {
        this.module = module;
    }

    public static LoginContextFactory create(LoginModule module) {
        return new LoginContextFactory(module);
    }

    /**
     * This static form lets a caller pass the module directly, without creating a factory
     * instance.
     */
    public static LogInView provideLoginContext(LoginModule module) {
        return Preconditions.checkNotNull(module.getLoginContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LogInView get() {
        return provideLoginContext(module);
    }
}
