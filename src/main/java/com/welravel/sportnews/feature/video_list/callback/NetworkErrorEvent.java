/*
 * Event holding a message string, which VideoListCallback fills with the failed request's URL
 * before posting.
 */
package com.welravel.sportnews.feature.video_list.callback;

import shared.core.app.network.events.BaseEvent;

public final class NetworkErrorEvent extends BaseEvent {

    private final String message;
    public NetworkErrorEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
