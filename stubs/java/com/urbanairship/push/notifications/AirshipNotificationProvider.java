// Stand-in for Urban Airship's AirshipNotificationProvider (the Airship SDK is not served): the
// default notification provider, made from a context and the config options.
package com.urbanairship.push.notifications;

import android.content.Context;

import com.urbanairship.AirshipConfigOptions;

public class AirshipNotificationProvider implements NotificationProvider {
    private final Context context;
    private final AirshipConfigOptions configOptions;

    public AirshipNotificationProvider(Context context, AirshipConfigOptions configOptions) {
        this.context = context;
        this.configOptions = configOptions;
    }
}
