/*
 * Sets the navUtils field of an AboutActivity from a NavigationViews provider. injectMembers takes
 * a value from the provider on every call and passes it to the static injectNavigator, which
 * writes the field directly.
 */
package com.welravel.sportnews.feature.about_menu;

import com.welravel.sportnews.navigation.NavigationViews;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutActivityMembersInjector implements MembersInjector<AboutActivity> {
    @Override
    public void injectMembers(AboutActivity instance) {
        injectNavigator(instance, (NavigationViews) injectedNavigationViewsProject0.get());
    }

    public static void injectNavigator(AboutActivity instance, NavigationViews navigator) {
        instance.navUtils = navigator;
    }

    private final Provider<NavigationViews> injectedNavigationViewsProject0;

    public AboutActivityMembersInjector(Provider<NavigationViews> injectedNavigationViewsProject0) {
        this.injectedNavigationViewsProject0 = injectedNavigationViewsProject0;
    }
}
