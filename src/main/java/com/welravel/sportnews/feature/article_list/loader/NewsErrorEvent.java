package com.welravel.sportnews.feature.article_list.loader;

import shared.core.network.response.events.BusEvent;

public final class NewsErrorEvent extends BusEvent {

    private String message;

    public NewsErrorEvent(String message) {
        this.message = message;
    }

    /**
     * Creates and publishes in one step. Callers here pass the request URL as message.
     */
    public static void post(String message) {
        new NewsErrorEvent(message).publish();
    }

    public String getMessage() {
        return message;
    }

}
