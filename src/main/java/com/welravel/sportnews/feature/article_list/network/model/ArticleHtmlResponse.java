/*
 * Holds an article response whose fields Gson fills by reflection, and picks a share link out of
 * its context entries. getShareURL checks the context list in order against NewsConfig.sportCodes,
 * so the first listed context with a known sport id decides the link.
 */
package com.welravel.sportnews.feature.article_list.network.model;

import com.welravel.sportnews.feature.article_list.network.models.ArticleContext;
import com.welravel.sportnews.feature.article_list.network.models.ArticleHeadline;
import com.welravel.sportnews.utils.NewsConfig;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ArticleHtmlResponse {

    private int id;

    private Body body;

    /**
     * The SerializedName key matches the field name, so the JSON key "context" fills this list
     * directly.
     */
    @SerializedName("context")
    private ArrayList<ArticleContext> context;


    private ArticleHeadline headline;

    public Body getBody() {
        return this.body;
    }

    public ArticleHeadline getHeadline() {
        return this.headline;
    }

    public int getId() {
        return this.id;
    }

    /**
     * Returns the share link of the first context whose id is in NewsConfig.sportCodes. For
     * example, with contexts of ids 3 and 7 and only 7 listed, it returns 7's link. It returns
     * null when no id matches, or when the matching context has no links.
     */
    public String getShareURL() {
        String shareURL = null;
        for (ArticleContext articleContext : context) {
            if(NewsConfig.sportCodes.contains(articleContext.getId())){
                return articleContext.getShareURL();
            }
        }
        return shareURL;
    }

    public void setArticleContext(ArrayList<ArticleContext> articleContext) {
        this.context = articleContext;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    public void setHeadline(ArticleHeadline headline) {
        this.headline = headline;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
