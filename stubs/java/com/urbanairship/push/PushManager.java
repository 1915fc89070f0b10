// Stand-in for Urban Airship's PushManager (the Airship SDK is not served): keeps the user's
// notifications-enabled flag, the notification provider and the app's listeners; no push service
// is reached, so no push arrives on its own.
package com.urbanairship.push;

import com.urbanairship.push.notifications.NotificationProvider;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PushManager {
    private boolean userNotificationsEnabled;
    private NotificationProvider notificationProvider;
    private NotificationListener notificationListener;
    private final List<PushListener> pushListeners = new CopyOnWriteArrayList<>();
    private final List<RegistrationListener> registrationListeners = new CopyOnWriteArrayList<>();

    public boolean getUserNotificationsEnabled() {
        return userNotificationsEnabled;
    }

    public void setUserNotificationsEnabled(boolean enabled) {
        this.userNotificationsEnabled = enabled;
    }

    public void setNotificationProvider(NotificationProvider provider) {
        this.notificationProvider = provider;
    }

    public void setNotificationListener(NotificationListener listener) {
        this.notificationListener = listener;
    }

    public NotificationListener getNotificationListener() {
        return notificationListener;
    }

    public void addPushListener(PushListener listener) {
        pushListeners.add(listener);
    }

    public void addRegistrationListener(RegistrationListener listener) {
        registrationListeners.add(listener);
    }
}
