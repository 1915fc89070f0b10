package com.welravel.sportnews.feature.video_list.callback;

import app.common.platform.network.events.NetworkEvent;

/**
 * Posted when a video request fails while connected; message is the request URL.
 */
public final class NetworkErrorEvent extends NetworkEvent {

    private final String message;
    public NetworkErrorEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
