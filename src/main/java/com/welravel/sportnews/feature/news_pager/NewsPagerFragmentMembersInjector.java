/*
 * Static setters that each write one dependency into a package-visible field of NewsPagerFragment:
 * config, tracker, presenter map, app utils and login session. The presenter map and config must
 * be set before onViewCreated, which uses both and throws if no presenter matches the type.
 */
package com.welravel.sportnews.feature.news_pager;

import android.util.SparseArray;

import app.sport.video.consent.events.EventManager;

import com.welravel.sportnews.feature.login.JwtLoginSession;
import com.daldelia.apps.network.config.Config;
import com.daldelia.apps.utils.AppUtils;

public final class NewsPagerFragmentMembersInjector {

  public static void injectConfig(NewsPagerFragment instance, Config config) {
    instance.config = config;
  }

  public static void injectTracker(NewsPagerFragment instance, EventManager tracker) {
    instance.tracker = tracker;
  }

  public static void injectPresenters(NewsPagerFragment instance,
      SparseArray<NewsPagerPresenter> presenters) {
    instance.presenters = presenters;
  }

  public static void injectAppUtils(NewsPagerFragment instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  public static void injectLoginManager(NewsPagerFragment instance,
      JwtLoginSession loginManager) {
    instance.loginManager = loginManager;
  }
}
