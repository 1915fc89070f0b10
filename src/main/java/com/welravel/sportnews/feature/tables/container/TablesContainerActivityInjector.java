/*
 * Dagger members injector that fills the activity's four @Inject fields from providers.
 * injectMembers calls get() on each provider in turn: tracker, tab navigator, presenters and then
 * the ad helper. The static methods assign a single field each and write the package-private
 * fields directly, so they only compile inside the activity's package.
 */
package com.welravel.sportnews.feature.tables.container;

import android.util.SparseArray;

import app.sport.video.consent.events.EventManager;
import com.welravel.sportnews.navigation.NavigationViews;
import com.daldelia.apps.utils.TabsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TablesContainerActivityInjector implements MembersInjector<TablesContainerActivity> {

  private final Provider<EventManager> trackerProvider;

  private final Provider<NavigationViews> tabNavigatorProvider;

  private final Provider<SparseArray<TablesPresenter>> presentersProvider;

  private final Provider<TabsHelper> adHelperProvider;

  public TablesContainerActivityInjector(Provider<EventManager> trackerProvider,
      Provider<NavigationViews> tabNavigatorProvider,
      Provider<SparseArray<TablesPresenter>> presentersProvider,
      Provider<TabsHelper> adHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.tabNavigatorProvider = tabNavigatorProvider;
    this.presentersProvider = presentersProvider;
    this.adHelperProvider = adHelperProvider;
  }

  @Override
  public void injectMembers(TablesContainerActivity instance) {
    // Each call asks every provider again, so whether a new instance comes back depends on how
    // that provider is scoped.
    injectTracker (instance, trackerProvider.get());
    injectTabNavigator (instance, tabNavigatorProvider.get());
    injectPresenters (instance, presentersProvider.get());
    injectAdHelper (instance, adHelperProvider.get());

  }

  public static void injectTracker(TablesContainerActivity instance, EventManager tracker) {
    instance.tracker = tracker;
  }

  public static void injectTabNavigator(TablesContainerActivity instance, NavigationViews tabNavigator) {
    instance.tabNavigator = tabNavigator;
  }

  public static void injectPresenters(TablesContainerActivity instance,
      SparseArray<TablesPresenter> presenters) {
    instance.presenters = presenters;
  }

  public static void injectAdHelper(TablesContainerActivity instance, TabsHelper adHelper) {
    instance.adHelper = adHelper;
  }
}
