/*
 * Immutable bus message that ArticleHtmlCallback posts when a response carries HTML. It holds the
 * HTML, the request URL, the share URL and the decoded headline, and is read back through plain
 * getters.
 */
package com.welravel.sportnews.feature.article_list.loader;

import app.bus.core.ValueMessage;

public final class ArticleHtmlLoadedEvent extends ValueMessage {

    private final String url;
    private final String html;
    /**
     * Mobile headline with HTML entities decoded, so "&amp;" in the response arrives here as "&".
     */
    private final String headline;
    private final String shareUrl;

    public ArticleHtmlLoadedEvent(String html, String url, boolean isCached, String shareUrl, String headline) {
        this.html = html;
        this.url = url;
        this.shareUrl = shareUrl;
        this.headline = headline;
    }

    public String getHtml() {
        return html;
    }

    public String getHeadline() {
        return headline;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getUrl() {
        return url;
    }

}
