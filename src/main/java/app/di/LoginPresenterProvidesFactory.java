/*
 * Supplies a SubscriptionManager by resolving AppPreferences and handing them to
 * LoginModule.createLoginPresenter, which constructs a new manager. The result is checked for
 * null, and since nothing is cached, each get() yields a new manager.
 */
package app.di;

import app.lifecycle.AppPreferences;
import com.welravel.sportnews.feature.login.SubscriptionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginPresenterProvidesFactory implements Factory<SubscriptionManager> {
    private final Provider<AppPreferences> clientProvider;
    private final LoginModule module;

    public LoginPresenterProvidesFactory(LoginModule loginModule, Provider<AppPreferences> clientProvider) {
        this.module = loginModule;
        this.clientProvider = clientProvider;
    }

    public static LoginPresenterProvidesFactory create(LoginModule loginModule, Provider<AppPreferences> clientProvider) {
        return new LoginPresenterProvidesFactory(loginModule, clientProvider);
    }

    /**
     * Performs the same steps as get() but with the preferences already in hand. A null from the
     * module becomes a NullPointerException carrying the fixed message.
     */
    public static SubscriptionManager provideLoginPresenter(LoginModule loginModule, AppPreferences appPreferences) {
        SubscriptionManager createLoginPresenter = loginModule.createLoginPresenter(appPreferences);
        Preconditions.checkNotNull(createLoginPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return createLoginPresenter;
    }

    @Override
    public SubscriptionManager get() {
        return provideLoginPresenter(this.module, this.clientProvider.get());
    }
}
