/*
 * Holds the parent view and navigation element a news pager is built with. Both are set once in
 * the constructor and read by the factories in this package through the package-private getters.
 */
package com.welravel.sportnews.feature.news_pager.di;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.sportnews.feature.news_pager.NewsPagerView;

public class NewsPagerArgs {

    public final NewsPagerView parent;
    public final NavigationElement navigationElement;

    public NewsPagerArgs(NewsPagerView parent, NavigationElement navigationElement) {
        this.parent = parent;
        this.navigationElement = navigationElement;
    }

    NavigationElement getNavigationElement() {
        return navigationElement;
    }

    NewsPagerView getParent() {
        return parent;
    }
}
