/*
 * Static setters, one per @Inject field of MatchPlayContainerActivity, each assigning the given
 * object directly. Note that injectTracker writes the EventManager into the field named presenter,
 * while injectPresenter fills matchPlayPresenter.
 */
package com.welravel.sportnews.feature.match_play;

import com.daldelia.apps.ui.popup.ErrorPopup;

import app.sport.video.consent.events.EventManager;

public final class MatchPlayContainerActivityMembersInjector {
  public static void injectAdapter(MatchPlayContainerActivity instance, MatchPlayAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectSnackbarFactory(MatchPlayContainerActivity instance, ErrorPopup snackbarFactory) {
    instance.snackbarFactory = snackbarFactory;
  }

  public static void injectTracker(MatchPlayContainerActivity instance, EventManager tracker) {
    instance.presenter = tracker;
  }

  public static void injectPresenter(MatchPlayContainerActivity instance,
      MatchPlayPresenter presenter) {
    instance.matchPlayPresenter = presenter;
  }
}
