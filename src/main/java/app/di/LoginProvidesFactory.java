/*
 * Builds a JWT login session from three collaborators resolved in get(): app preferences, the
 * subscription manager and the push notification manager. They are passed in that order to
 * LoginModule.createLoginHandler. This package also contains factories for the subscription
 * manager and push notification manager types: LoginPresenterProvidesFactory and
 * PushNotificationProvidesFactory.
 */
package app.di;

import app.sport.video.consent.PushNotificationManager;
import app.lifecycle.AppPreferences;
import com.welravel.sportnews.feature.login.JwtLoginSession;
import com.welravel.sportnews.feature.login.SubscriptionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies JwtLoginSession from LoginModule.createLoginHandler, combining preferences, subscription
 * manager and push notification manager.
 */
public final class LoginProvidesFactory implements Factory<JwtLoginSession> {
    private final Provider<AppPreferences> clientProvider;
    private final LoginModule module;
    /**
     * Supplies the SubscriptionManager, which is passed second.
     */
    private final Provider<SubscriptionManager> presenterProvider;
    /**
     * Supplies the PushNotificationManager, which is passed third.
     */
    private final Provider<PushNotificationManager> handlerProvider;

    public LoginProvidesFactory(
            LoginModule loginModule, Provider<AppPreferences> clientProvider, Provider<SubscriptionManager> presenterProvider, Provider<PushNotificationManager> handlerProvider) {
        this.module = loginModule;
        this.clientProvider = clientProvider;
        this.presenterProvider = presenterProvider;
        this.handlerProvider = handlerProvider;
    }

    public static LoginProvidesFactory create(
            LoginModule loginModule, Provider<AppPreferences> clientProvider, Provider<SubscriptionManager> presenterProvider, Provider<PushNotificationManager> handlerProvider) {
        return new LoginProvidesFactory(loginModule, clientProvider, presenterProvider, handlerProvider);
    }

    /**
     * get() delegates to this static method. A null session throws NullPointerException here
     * instead of being returned.
     */
    public static JwtLoginSession provideLogin(
            LoginModule loginModule, AppPreferences appPreferences, SubscriptionManager subscriptionManager, PushNotificationManager pushNotificationManager) {
        JwtLoginSession createLoginHandler = loginModule.createLoginHandler(appPreferences, subscriptionManager, pushNotificationManager);
        Preconditions.checkNotNull(createLoginHandler, "Cannot return null from a non-@Nullable @Provides method");
        return createLoginHandler;
    }

    @Override
    public JwtLoginSession get() {
        // Arguments are resolved left to right, so the preferences are fetched before the
        // subscription manager and the push manager.
        return provideLogin(
                this.module,
                this.clientProvider.get(),
                this.presenterProvider.get(),
                this.handlerProvider.get());
    }
}
