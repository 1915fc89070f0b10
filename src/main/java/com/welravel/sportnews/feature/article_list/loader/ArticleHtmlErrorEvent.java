package com.welravel.sportnews.feature.article_list.loader;

import shared.core.network.response.events.BusEvent;

/**
 * In the callbacks shown, the message holds the request URL.
 */
public final class ArticleHtmlErrorEvent extends BusEvent {

    private final String message;

    public ArticleHtmlErrorEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

}
