/*
 * Message type for the article web view screen, built on ValueMessage with no fields of its own.
 */
package com.welravel.sportnews.feature.article_list.article_web_view.screens;

import app.bus.core.ValueMessage;

public class ArticleWebViewScreen extends ValueMessage {
    public ArticleWebViewScreen(String title) {
        super();
    }
}
