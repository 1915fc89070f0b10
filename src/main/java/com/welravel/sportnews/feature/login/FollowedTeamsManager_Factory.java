/*
 * Builds FollowedTeamsManager instances from three providers for dependency injection. get() takes
 * one value from each provider and constructs a new manager on each call, with no caching here.
 * Because the manager loads its teams in its constructor, each get() also reads the stored team
 * list from preferences.
 */
package com.welravel.sportnews.feature.login;

import com.welravel.sportnews.navigation.NavigationViews;

import app.lifecycle.AppPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowedTeamsManager_Factory implements Factory<FollowedTeamsManager> {
    private final Provider<AppPreferences> prefsProvider;

    private final Provider<NavigationViews> navUtilsProvider;

    private final Provider<Gson> gsonProvider;

    public FollowedTeamsManager_Factory(
            Provider<AppPreferences> prefsProvider,
            Provider<NavigationViews> navUtilsProvider,
            Provider<Gson> gsonProvider) {
        this.prefsProvider = prefsProvider;
        this.navUtilsProvider = navUtilsProvider;
        this.gsonProvider = gsonProvider;
    }

    public static FollowedTeamsManager_Factory create(
            Provider<AppPreferences> prefsProvider,
            Provider<NavigationViews> navUtilsProvider,
            Provider<Gson> gsonProvider) {
        return new FollowedTeamsManager_Factory(prefsProvider, navUtilsProvider, gsonProvider);
    }

    /**
     * Lets callers build a manager from values they already have, bypassing the providers.
     */
    public static FollowedTeamsManager newInstance(AppPreferences prefs, NavigationViews navUtils, Gson gson) {
        return new FollowedTeamsManager(prefs, navUtils, gson);
    }

    @Override
    public FollowedTeamsManager get() {
        return newInstance(prefsProvider.get(), navUtilsProvider.get(), gsonProvider.get());
    }
}
