package com.welravel.sportnews.feature.video_list.callback;

import app.common.platform.network.events.NetworkEvent;

/**
 * Posted when a video request fails while offline; message is the request URL.
 */
public final class ApiErrorEvent extends NetworkEvent {
    private final String message;

    public ApiErrorEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
