/*
 * Writes one dependency per call straight into a VideoActivity field; each setter targets a
 * different field and keeps no state of its own, so the calls can run in any order among
 * themselves.
 */
package com.welravel.sportnews.feature.video;

import app.analytics2.AnalyticsTracker;
import com.daldelia.apps.utils.ConnectivityChecker;

import com.welravel.digitalcontentsdk.video.velmenix.view.VelmenixPlayerView;


/**
 * Static setters for the activity's package-private fields. All must run before onCreate uses them
 * after inject(this).
 */
public final class VideoActivity_MembersInjector {
  /**
   * The parameter lands in analyticsTracker, not a field named analytics.
   */
  public static void injectAnalytics(VideoActivity videoActivity, AnalyticsTracker analytics) {
    videoActivity.analyticsTracker = analytics;
  }

  public static void injectNetworkMonitor(VideoActivity videoActivity,
      ConnectivityChecker networkMonitor) {
    videoActivity.networkMonitor = networkMonitor;
  }

  public static void injectPlayerView(VideoActivity videoActivity, VelmenixPlayerView playerView) {
    videoActivity.playerView = playerView;
  }

  /**
   * The presenter is stored in the field playbackPresenter.
   */
  public static void injectPresenter(VideoActivity videoActivity, VideoPresenter presenter) {
    videoActivity.playbackPresenter = presenter;
  }

  public static void injectDialogs(VideoActivity videoActivity, DialogHelper dialogs) {
    videoActivity.dialogs = dialogs;
  }
}
