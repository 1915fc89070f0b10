/*
 * Assigns injected dependencies straight onto VideoListFragment fields, one static method per
 * field. Method and parameter names often differ from the field they set. For example, injectView
 * stores into presenter and injectImageLoader into hostListener, so follow the assignment rather
 * than the name.
 */
package com.welravel.sportnews.feature.video_list;

import com.welravel.sportnews.feature.login.JwtLoginSession;
import com.daldelia.apps.ui.popup.ErrorPopup;
import com.daldelia.apps.utils.AppUtils;

import app.teldavo.InlineAdPositions;

public final class VideoListFragment_MembersInjector {
  public static void injectPresenter(VideoListFragment instance,
      DEVideoListAdapter presenter) {
    instance.adapter = presenter;
  }

  public static void injectEventBus(VideoListFragment instance, InlineAdPositions eventBus) {
    instance.tracker = eventBus;
  }

  public static void injectImageLoader(VideoListFragment instance, ErrorPopup imageLoader) {
    instance.hostListener = imageLoader;
  }

  public static void injectView(VideoListFragment instance, VideoListRefreshable view) {
    instance.presenter = view;
  }

  public static void injectLoginManager(VideoListFragment instance, JwtLoginSession loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectUtils(VideoListFragment instance, AppUtils utils) {
    instance.connectivityChecker = utils;
  }
}
