// Stand-in for Urban Airship's PushListener (the Airship SDK is not served).
package com.urbanairship.push;

public interface PushListener {
    void onPushReceived(PushMessage message, boolean notificationPosted);
}
