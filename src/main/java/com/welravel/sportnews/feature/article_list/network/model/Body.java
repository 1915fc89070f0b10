package com.welravel.sportnews.feature.article_list.network.model;

/**
 * The body of an article HTML response: its rendered block carries the article's HTML.
 */
public class Body {

    private Rendered rendered;

    public Rendered getRendered() {
        return rendered;
    }

    /**
     * The rendered form of the body.
     */
    public static class Rendered {

        private String html;

        public String getHtml() {
            return html;
        }
    }
}
