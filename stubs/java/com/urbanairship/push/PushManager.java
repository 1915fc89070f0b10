// Stand-in for Urban Airship's PushManager (the Airship SDK is not served): keeps the user's
// notifications-enabled flag and the notification provider; no push service is reached.
package com.urbanairship.push;

import com.urbanairship.push.notifications.NotificationProvider;

public class PushManager {
    private boolean userNotificationsEnabled;
    private NotificationProvider notificationProvider;

    public boolean getUserNotificationsEnabled() {
        return userNotificationsEnabled;
    }

    public void setUserNotificationsEnabled(boolean enabled) {
        this.userNotificationsEnabled = enabled;
    }

    public void setNotificationProvider(NotificationProvider provider) {
        this.notificationProvider = provider;
    }
}
