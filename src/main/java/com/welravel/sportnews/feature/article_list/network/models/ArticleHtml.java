/*
 * Wraps an article HTML response, and Gson deserializes its JSON "item" object into articleItem.
 */
package com.welravel.sportnews.feature.article_list.network.models;

import com.google.gson.annotations.SerializedName;

public class ArticleHtml {

    @SerializedName(value = "item")
    private ArticleItem articleItem;

    public ArticleHtml() {
    }

    public ArticleItem getArticleItem() {
        return this.articleItem;
    }
}
