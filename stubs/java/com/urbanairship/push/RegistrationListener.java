// Stand-in for Urban Airship's RegistrationListener (the Airship SDK is not served): channel and
// push token registration callbacks.
package com.urbanairship.push;

public interface RegistrationListener {
    void onChannelCreated(String channelId);

    void onChannelUpdated(String channelId);

    void onPushTokenUpdated(String token);
}
