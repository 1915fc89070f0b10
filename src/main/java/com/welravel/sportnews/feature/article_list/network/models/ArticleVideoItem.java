package com.welravel.sportnews.feature.article_list.network.models;

/**
 * The "video" object of an HTML article item. Gson fills ArticleItem's field with it; no caller
 * reads it.
 */
public class ArticleVideoItem {
}
