/*
 * Bus message that NewsCallback posts with the filtered article list and the request URL. The
 * static post builds and posts it in one step, and listeners read both values back through
 * getters.
 */
package com.welravel.sportnews.feature.article_list.loader;

import com.welravel.sportnews.feature.article_list.network.models.Article;

import app.bus.core.ValueMessage;

import java.util.List;

public final class NewsLoadedEvent extends ValueMessage {

    private List<Article> articles;
    private String url;

    /**
     * The second argument is stored as the URL, and NewsCallback passes the request URL there.
     */
    public NewsLoadedEvent(List<Article> articles, String message, boolean isCached) {
        this.articles = articles;
        this.url = message;
    }

    public static void post(List<Article> result, String url, boolean cached) {
        new NewsLoadedEvent(result, url, cached).post();
    }

    public List<Article> getArticles() {
        return articles;
    }


    public String getUrl() {
        return url;
    }

}
