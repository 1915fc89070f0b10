/*
 * Connects AppPreferences to the push notification manager through ApplicationModule. get()
 * fetches fresh preferences from the provider, and the static providePushNotification makes the
 * module call and performs the null check. No instance is kept between calls.
 */
package app.di;

import app.sport.video.consent.PushNotificationManager;
import app.lifecycle.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies PushNotificationManager from ApplicationModule.createPushNotificationManager. The same type is
 * also a dependency of JwtLoginSession in LoginProvidesFactory.
 */
public final class PushNotificationProvidesFactory implements Factory<PushNotificationManager> {
    private final Provider<AppPreferences> clientProvider;
    private final ApplicationModule module;

    public PushNotificationProvidesFactory(ApplicationModule applicationModule, Provider<AppPreferences> clientProvider) {
        this.module = applicationModule;
        this.clientProvider = clientProvider;
    }

    public static PushNotificationProvidesFactory create(ApplicationModule applicationModule, Provider<AppPreferences> clientProvider) {
        return new PushNotificationProvidesFactory(applicationModule, clientProvider);
    }

    /**
     * The null check turns a null from createPushNotificationManager into a NullPointerException,
     * so get() never returns null.
     */
    public static PushNotificationManager providePushNotification(ApplicationModule applicationModule, AppPreferences appPreferences) {
        PushNotificationManager pushNotification = applicationModule.createPushNotificationManager(appPreferences);
        Preconditions.checkNotNull(pushNotification, "Cannot return null from a non-@Nullable @Provides method");
        return pushNotification;
    }

    @Override
    public PushNotificationManager get() {
        return providePushNotification(this.module, this.clientProvider.get());
    }
}
