// Stand-in for Urban Airship's NotificationInfo (the Airship SDK is not served): a posted
// notification's message and id.
package com.urbanairship.push;

public class NotificationInfo {
    private final PushMessage message;
    private final int notificationId;

    public NotificationInfo(PushMessage message, int notificationId) {
        this.message = message;
        this.notificationId = notificationId;
    }

    public PushMessage getMessage() {
        return message;
    }

    public int getNotificationId() {
        return notificationId;
    }
}
