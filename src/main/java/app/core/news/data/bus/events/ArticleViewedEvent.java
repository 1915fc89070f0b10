/*
 * Carries one Article on the bus. The field is set only in the constructor, and null is accepted
 * because nothing checks it.
 */
package app.core.news.data.bus.events;

import app.bus.core.ValueMessage;

import com.welravel.sportnews.feature.article_list.network.models.Article;

/**
 * An article was shown to the reader.
 */
public class ArticleViewedEvent extends ValueMessage {
    private final Article article;

    public ArticleViewedEvent(Article article) {
        this.article = article;
    }

    public Article getArticle() {
        return article;
    }
}
