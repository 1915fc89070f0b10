/*
 * Holds one article item whose fields Gson fills by matching JSON keys to field names. Only body,
 * headline, sport, category, shareURL and betURL are readable through getters. event and author
 * are typed as Object, so Gson fills them with generic maps, lists, strings, numbers or booleans
 * rather than model classes.
 */
package com.welravel.sportnews.feature.article_list.network.models;

import com.welravel.sportnews.network.model.Headline;

public class ArticleItem {

    private String betURL;

    private String body;

    private LastUpdated lastUpdated;

    private Headline headline;

    private String snippet;

    private String category;

    private int id;

    /**
     * Typed as Object, so any JSON shape is accepted here without a dedicated model class.
     */
    private Object event;

    private Object author;

    private String shareURL;

    private String type;

    private String sport;

    private Image image;

    private ArticleVideoItem video;

    public ArticleItem() {
    }

    public String getBody() {
        return this.body;
    }

    public Headline getHeadline() {
        return this.headline;
    }

    public String getSport() {
        return this.sport;
    }

    public String getCategory() {
        return this.category;
    }

    public String getShareURL() {
        return this.shareURL;
    }

    public String getBetURL() {
        return this.betURL;
    }
}
