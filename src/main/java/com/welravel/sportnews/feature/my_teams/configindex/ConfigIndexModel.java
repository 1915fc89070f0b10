/*
 * Holds the set of ConfigIndexArticle entries that Gson fills from the "articles" key and converts
 * each one to an Article through an ArticleMapper. getArticles builds a new set on every call,
 * while getConfigIndexArticles returns the backing set itself.
 */
package com.welravel.sportnews.feature.my_teams.configindex;

import com.welravel.features.article.models.ConfigIndexArticle;
import com.welravel.sportnews.feature.article_list.network.models.Article;
import com.welravel.sportnews.utils.ArticleMapper;

import com.google.gson.annotations.SerializedName;

import java.util.HashSet;
import java.util.Set;

public class ConfigIndexModel {

    @SerializedName("articles")
    private final Set<ConfigIndexArticle> articles = new HashSet<>();

    private ArticleMapper configIndexModuleUtils = new ArticleMapper();
    public String url;

    public ConfigIndexModel() {
    }

    /**
     * Mapped Articles that compare equal collapse into one entry, because the result is a HashSet.
     */
    public Set<Article> getArticles() {
        Set<Article> articles = new HashSet<>();
        for (ConfigIndexArticle article : this.articles) {
            Article parsedArticle = configIndexModuleUtils.toArticle(article);
            articles.add(parsedArticle);
        }
        return articles;
    }

    public Set<ConfigIndexArticle> getConfigIndexArticles() {
        return articles;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
