/*
 * Builds FlavourUserTeams for Dagger injection. The three providers are kept, and every get call
 * resolves each of them and constructs a new instance. create wraps a set of providers in a
 * factory, while newInstance takes already-resolved values.
 */
package com.welravel.sportnews.feature.my_teams.network.models;

import com.welravel.sportnews.navigation.NavigationViews;

import app.lifecycle.AppPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlavourUserTeams_Factory implements Factory<FlavourUserTeams> {
  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<NavigationViews> navUtilsProvider;

  private final Provider<Gson> gsonProvider;

  public FlavourUserTeams_Factory(
          Provider<AppPreferences> preferencesProvider, Provider<NavigationViews> navUtilsProvider, Provider<Gson> gsonProvider) {
    this.preferencesProvider = preferencesProvider;
    this.navUtilsProvider = navUtilsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FlavourUserTeams get() {
    // Providers are resolved in constructor order: preferences, navigation views, then Gson.
    return newInstance(preferencesProvider.get(), navUtilsProvider.get(), gsonProvider.get());
  }

  public static FlavourUserTeams_Factory create(
          Provider<AppPreferences> preferencesProvider, Provider<NavigationViews> navUtilsProvider, Provider<Gson> gsonProvider) {
    return new FlavourUserTeams_Factory(preferencesProvider, navUtilsProvider, gsonProvider);
  }

  public static FlavourUserTeams newInstance(AppPreferences preferences, NavigationViews navUtils, Gson gson) {
    return new FlavourUserTeams(preferences, navUtils, gson);
  }
}
