/*
 * Static setters that fill the activity's router and navigator fields; both must be set before
 * onCreate builds the toolbar and pager.
 */
package com.welravel.sportnews.feature.preferences;

import com.welravel.navigation.NavigationRouter;
import com.welravel.sportnews.navigation.NavigationViews;

public final class PreferencesActivityMembersInjector {
    public static void injectRouter(PreferencesActivity instance, NavigationRouter router) {
        instance.router = router;
    }

    public static void injectNavigator(PreferencesActivity instance, NavigationViews navigator) {
        instance.navigator = navigator;
    }
}
