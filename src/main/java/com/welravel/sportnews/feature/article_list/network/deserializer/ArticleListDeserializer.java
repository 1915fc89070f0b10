package com.welravel.sportnews.feature.article_list.network.deserializer;

import com.welravel.features.config_indexes.model.ConfigIndexItem;
import com.welravel.sportnews.feature.article_list.network.models.Article;
import com.welravel.sportnews.feature.article_list.network.models.NewsResponse;
import com.welravel.sportnews.utils.ArticleMapper;

import app.sport.features.betting.model.BettingArticleItem;

import g.f.d.i_2;
import g.f.d.j_2;
import g.f.d.k_2;
import g.f.d.l_2;
import g.f.d.o_2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ArticleListDeserializer implements k_2<NewsResponse> {
    @Override
    public NewsResponse deserialize(l_2 json, Type type, j_2 context) {
        // A root that is not an object throws IllegalStateException instead of giving an empty
        // response.
        if (!json.s()) {
            throw new IllegalStateException("Root element must be an object");
        }
        o_2 obj = json.f();
        NewsResponse newsResponse = new NewsResponse();

        // Falls back to "videos" when the lookup of "articles" returns null; if both are null the
        // parser returns an empty list.
        i_2 jsonArray = obj.E("articles");
        if (jsonArray == null) {
            jsonArray = obj.E("videos");
        }

        List<ConfigIndexItem> items = ArticleItemListParser.parseItems(jsonArray, context);
        List<Article> articles = new ArrayList<>();
        if (items != null && !items.isEmpty()) {
            ArticleMapper articleMapper = new ArticleMapper();
            for (ConfigIndexItem item : items) {
                // Betting items are mapped through ArticleMapper; every other item is cast to
                // Article.
                if (item instanceof BettingArticleItem) {
                    Article article = articleMapper.toArticleFromSummary((BettingArticleItem) item);
                    articles.add(article);
                } else {
                    articles.add((Article) item);
                }
            }
        }

        // Appended to the response's own list, so an empty or absent array yields a response with
        // no articles.
        newsResponse.getArticles().addAll(articles);

        return newsResponse;
    }
}
