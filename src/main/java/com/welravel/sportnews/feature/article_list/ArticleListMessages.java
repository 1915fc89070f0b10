/*
 * Offers the static showMessage hook that ArticleListFragment.showErrorMessage forwards messages
 * to.
 */
package com.welravel.sportnews.feature.article_list;

public final class ArticleListMessages {
    public static void showMessage(ArticleListView view, String message) {
    }
}
