/*
 * Holds one context entry of an article, made of an id, a name and links, and compares entries by
 * all three fields. Article and ArticleHtmlResponse scan these entries by id to choose the share
 * link.
 */
package com.welravel.sportnews.feature.article_list.network.models;

import java.util.Objects;

public class ArticleContext {

    private int id;

    private String name;

    private ContextLinks links;

    public ArticleContext(){}

    public ArticleContext(int id, String name, ContextLinks links) {
        this.id = id;
        this.name = name;
        this.links = links;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        ArticleContext that = (ArticleContext) obj;
        return id == that.id &&
                Objects.equals(name, that.name) &&
                Objects.equals(links, that.links);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, links);
    }

    public int getId() {
        return id;
    }

    public ContextLinks getLinks() {
        return links;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns null when links is absent. Otherwise it returns links' share value.
     */
    public String getShareURL(){
        return links == null ? null : links.getShare();
    }

    /**
     * Despite the name, this replaces the whole links object, not just the share URL.
     */
    public void setShareURL(ContextLinks links){
        this.links = links;
    }
}
