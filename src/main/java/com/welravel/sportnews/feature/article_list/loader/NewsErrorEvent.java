/*
 * Bus message whose only payload is a string, which NewsCallback fills with the request URL. The
 * static post builds and posts it in one step.
 */
package com.welravel.sportnews.feature.article_list.loader;

import app.bus.core.ValueMessage;

public final class NewsErrorEvent extends ValueMessage {

    private String message;

    public NewsErrorEvent(String message) {
        this.message = message;
    }

    /**
     * Shorthand used by NewsCallback.onFailure: it builds the event and posts it.
     */
    public static void post(String message) {
        new NewsErrorEvent(message).post();
    }

    public String getMessage() {
        return message;
    }

}
