package com.welravel.sportnews.feature.article_list.network.models;

import java.util.ArrayList;
import java.util.List;

/**
 * The articles of a news feed. ArticleListDeserializer fills the list, which starts empty, so a
 * feed without articles gives an empty list rather than null.
 */
public class NewsResponse {

    private final List<Article> articles = new ArrayList<>();

    public List<Article> getArticles() {
        return articles;
    }
}
