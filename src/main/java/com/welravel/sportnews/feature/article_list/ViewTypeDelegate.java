package com.welravel.sportnews.feature.article_list;

/**
 * The one contract of the article list presenters, the map entries that ArticleListFragment picks
 * by its "presenterType" argument: it loads on demand and follows the fragment's onResume
 * (onDismiss: the periodic refresh starts) and onPause (onAction: running loads are dropped).
 */
public interface ViewTypeDelegate {

    /**
     * Loads the list; refresh asks for fresh data ("fresh"), otherwise a cached answer will do
     * ("stale-ok").
     */
    void loadArticles(boolean refresh);

    void onDismiss();

    void onAction();
}
