/*
 * Sets the navigator field of an ArticleListActivity so an injector can supply its navigation
 * dependency.
 */
package com.welravel.sportnews.feature.article_list;

import com.welravel.sportnews.navigation.NavigationViews;

public final class ArticleListActivityMembersInjector {

    public static void injectNavigator(ArticleListActivity instance, NavigationViews navigator) {
        instance.navigator = navigator;
    }
}
