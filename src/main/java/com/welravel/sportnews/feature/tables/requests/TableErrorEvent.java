/*
 * Bus event holding a message; TableResponseCallback's onFailure fills it with the request url
 * when the connectivity checker reports no connection.
 */
package com.welravel.sportnews.feature.tables.requests;

import app.bus.core.ValueMessage;

/**
 * Posted after an unsuccessful table request.
 */
public final class TableErrorEvent extends ValueMessage {
    private final String message;

    public TableErrorEvent(String message) {
        this.message = message;
    }

    public static void postError(String message) {
        new TableErrorEvent(message).post();
    }

    public String getMessage() {
        return message;
    }
}
