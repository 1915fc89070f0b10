// Stand-in for Urban Airship's UAirship (the Airship SDK is not served): takeOff keeps the
// options and hands the ready instance (also shared()) with its push manager and channel to the
// callback at once; nothing talks to a server.
package com.urbanairship;

import android.app.Application;

import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.push.PushManager;

public class UAirship {
    private final AirshipConfigOptions airshipConfigOptions;
    private final PushManager pushManager = new PushManager();
    private final AirshipChannel channel = new AirshipChannel();

    private static UAirship shared;

    public static UAirship shared() {
        return shared;
    }

    private UAirship(AirshipConfigOptions airshipConfigOptions) {
        this.airshipConfigOptions = airshipConfigOptions;
    }

    public interface OnReadyCallback {
        void onAirshipReady(UAirship airship);
    }

    public static void takeOff(Application application, AirshipConfigOptions options, OnReadyCallback readyCallback) {
        UAirship airship = new UAirship(options);
        shared = airship;
        if (readyCallback != null) {
            readyCallback.onAirshipReady(airship);
        }
    }

    public AirshipConfigOptions getAirshipConfigOptions() {
        return airshipConfigOptions;
    }

    public PushManager getPushManager() {
        return pushManager;
    }

    public AirshipChannel getChannel() {
        return channel;
    }
}
