/*
 * Bus message holding one string, which ArticleHtmlCallback.onFailure fills with the failed
 * request's URL.
 */
package com.welravel.sportnews.feature.article_list.loader;

import app.bus.core.ValueMessage;

public final class ArticleHtmlErrorEvent extends ValueMessage {

    private final String message;

    public ArticleHtmlErrorEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

}
