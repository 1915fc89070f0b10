package com.welravel.sportnews.feature.article_list.loader;

import shared.core.network.response.events.BusEvent;

public final class NewsOfflineEvent extends BusEvent {

    private String message;

    public NewsOfflineEvent(String message) {
        this.message = message;
    }

    /**
     * Creates and publishes in one step. The URL becomes the event's message.
     */
    public static void post(String url) {
        new NewsOfflineEvent(url).publish();
    }

    public String getMessage() {
        return message;
    }
}
