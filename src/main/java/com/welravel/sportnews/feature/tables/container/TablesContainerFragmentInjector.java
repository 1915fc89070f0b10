/*
 * Dagger members injector that fills the fragment's three @Inject fields from providers.
 * injectMembers calls get() on each provider in turn: tracker, presenters and then the ad helper.
 * The static methods set one package-private field each, so this class has to stay in the
 * fragment's package.
 */
package com.welravel.sportnews.feature.tables.container;

import android.util.SparseArray;

import app.sport.video.consent.events.EventManager;
import com.daldelia.apps.utils.TabsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TablesContainerFragmentInjector implements MembersInjector<TablesContainerFragment> {

  private final Provider<EventManager> trackerProvider;

  private final Provider<SparseArray<TablesPresenter>> presentersProvider;

  private final Provider<TabsHelper> adHelperProvider;

  public TablesContainerFragmentInjector(Provider<EventManager> trackerProvider,
      Provider<SparseArray<TablesPresenter>> presentersProvider,
      Provider<TabsHelper> adHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.presentersProvider = presentersProvider;
    this.adHelperProvider = adHelperProvider;
  }

  @Override
  public void injectMembers(TablesContainerFragment instance) {
    // Each call asks every provider again, so whether a new instance comes back depends on how
    // that provider is scoped.
    injectTracker (instance, trackerProvider.get());
    injectPresenters (instance, presentersProvider.get());
    injectAdHelper (instance, adHelperProvider.get());

  }

  public static void injectTracker(TablesContainerFragment instance, EventManager tracker) {
    instance.tracker = tracker;
  }

  public static void injectPresenters(TablesContainerFragment instance,
      SparseArray<TablesPresenter> presenters) {
    instance.presenters = presenters;
  }

  public static void injectAdHelper(TablesContainerFragment instance, TabsHelper adHelper) {
    instance.adHelper = adHelper;
  }
}
