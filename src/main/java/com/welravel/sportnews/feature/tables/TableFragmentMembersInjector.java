/*
 * Static setters that place six dependencies onto a TableFragment: the ad banner factory, error
 * popup, event manager, presenter, row adapter and cell inflater. Each one is a plain field
 * assignment with no checks, so the fragment holds whatever was passed last, including null.
 */
package com.welravel.sportnews.feature.tables;

import com.welravel.sportnews.feature.article_list.adapter.BannerAdFactory;
import com.daldelia.apps.ui.popup.ErrorPopup;
import app.sport.video.consent.events.EventManager;

public final class TableFragmentMembersInjector {
  public static void injectDfpAdManager(TableFragment instance, BannerAdFactory dfpAdManager) {
    instance.dfpAdManager = dfpAdManager;
  }

  public static void injectErrorPopup(TableFragment instance, ErrorPopup errorPopup) {
    instance.errorPopup = errorPopup;
  }

  public static void injectAnalytics(TableFragment instance, EventManager analytics) {
    instance.analytics = analytics;
  }

  public static void injectPresenter(TableFragment instance, TablePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTableAdapter(TableFragment instance, TableRowAdapter tableAdapter) {
    instance.tableAdapter = tableAdapter;
  }

  public static void injectTableViewHelper(TableFragment instance, StandingsCellInflater tableViewHelper) {
    instance.tableViewHelper = tableViewHelper;
  }
}
