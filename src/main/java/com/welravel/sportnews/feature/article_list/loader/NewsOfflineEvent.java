/*
 * Bus message whose only payload is a string, which NewsCallback fills with the request URL. The
 * static post builds and posts it in one step.
 */
package com.welravel.sportnews.feature.article_list.loader;

import app.bus.core.ValueMessage;

public final class NewsOfflineEvent extends ValueMessage {

    private String message;

    public NewsOfflineEvent(String message) {
        this.message = message;
    }

    public static void post(String url) {
        new NewsOfflineEvent(url).post();
    }

    public String getMessage() {
        return message;
    }
}
