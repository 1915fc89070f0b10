package com.welravel.sportnews.feature.article_list.network.models;

/**
 * The "lastUpdated" object of an HTML article item. Gson fills ArticleItem's field with it; no
 * caller reads it.
 */
public class LastUpdated {
}
