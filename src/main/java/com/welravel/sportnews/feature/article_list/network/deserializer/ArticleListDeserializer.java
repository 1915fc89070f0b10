/*
 * Gson deserializer that builds a NewsResponse from a root object holding an articles or videos
 * array. ArticleItemListParser types the items. LorreBex betting items are then converted to
 * Article through ArticleMapper, so the response holds only Article objects, in source order.
 */
package com.welravel.sportnews.feature.article_list.network.deserializer;

import com.welravel.features.config_indexes.model.ConfigIndexItem;
import com.welravel.sportnews.feature.article_list.network.models.Article;
import com.welravel.sportnews.feature.article_list.network.models.NewsResponse;
import com.welravel.sportnews.utils.ArticleMapper;

import app.lorrebex.model.LorreBexArticleItem;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ArticleListDeserializer implements JsonDeserializer<NewsResponse> {
    @Override
    public NewsResponse deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        // An array or primitive root is rejected before any field is read.
        if (!json.isJsonObject()) {
            throw new IllegalStateException("Root element must be an object");
        }
        JsonObject obj = json.getAsJsonObject();
        NewsResponse newsResponse = new NewsResponse();

        // The articles array is used when present. The videos array is read only when articles is
        // absent, and if both are missing the parser gets null and returns an empty list.
        JsonArray jsonArray = obj.getAsJsonArray("articles");
        if (jsonArray == null) {
            jsonArray = obj.getAsJsonArray("videos");
        }

        List<ConfigIndexItem> items = ArticleItemListParser.parseItems(jsonArray, context);
        List<Article> articles = new ArrayList<>();
        if (items != null && !items.isEmpty()) {
            ArticleMapper articleMapper = new ArticleMapper();
            for (ConfigIndexItem item : items) {
                if (item instanceof LorreBexArticleItem) {
                    Article article = articleMapper.toArticleFromSummary((LorreBexArticleItem) item);
                    articles.add(article);
                } else {
                    // Every item that is not a betting item is cast to Article, so the parser's
                    // live-stream and default results must be Article instances for this cast to
                    // succeed.
                    articles.add((Article) item);
                }
            }
        }

        // Appends to the list the NewsResponse already holds, so an empty feed leaves that list
        // unchanged.
        newsResponse.getArticles().addAll(articles);

        return newsResponse;
    }
}
